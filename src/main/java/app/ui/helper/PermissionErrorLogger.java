/*
 * RxJava consumer that casts its argument to Throwable, logs the message with Timber and shows a
 * short toast on the activity.
 */
package app.ui.helper;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class PermissionErrorLogger implements Consumer<Object> {

    public final FragmentActivity activity;

    public PermissionErrorLogger(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        // The argument must be a Throwable, or this cast throws ClassCastException.
        Throwable throwable = (Throwable) o;
        Timber.d(">>>>>>>>" + throwable.getMessage());
        Toast.makeText(activity, "Read Permission not Granted, Details : " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
