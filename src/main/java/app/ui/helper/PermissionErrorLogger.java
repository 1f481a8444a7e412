package app.ui.helper;

import android.widget.Toast;

public final class PermissionErrorLogger implements g.a.k.b_2 {

    public final e.m.a.e_2 activity;

    public PermissionErrorLogger(e.m.a.e_2 activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object o) {
        // o must be a Throwable. The message is both logged and shown as a toast.
        Throwable throwable = (Throwable) o;
        q.a.a.d.a(">>>>>>>>" + throwable.getMessage());
        Toast.makeText(activity, "Read Permission not Granted, Details : " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
