package app.ui.helper;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class PermissionErrorNotifier implements g.a.k.b_2 {

    public final g.a.k.b_2 delegate;
    public final Fragment fragment;

    public PermissionErrorNotifier(g.a.k.b_2 delegate, Fragment fragment) {
        this.delegate = delegate;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) throws Exception {
        // o must be a Throwable, or this cast throws ClassCastException.
        Throwable throwable = (Throwable) o;
        // The delegate is optional and runs first. If it throws, no toast is shown.
        if (delegate != null) delegate.a(throwable);
        final StringBuilder message = new StringBuilder();
        message.append("Read Permission not Granted, Details : ")
                .append(throwable.getMessage());
        Toast.makeText(fragment.f(), message.toString(), Toast.LENGTH_SHORT).show();
    }
}
