/*
 * Error consumer used by AppUtils.requestReadPermission. It forwards the Throwable to the delegate
 * when one is set and then shows a short toast with the error message on the fragment's activity.
 */
package app.ui.helper;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.reactivex.functions.Consumer;

public final class PermissionErrorNotifier implements Consumer<Object> {

    public final Consumer delegate;
    public final Fragment fragment;

    public PermissionErrorNotifier(Consumer delegate, Fragment fragment) {
        this.delegate = delegate;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // If the delegate throws, the exception leaves accept and the toast below is not shown.
        if (delegate != null) delegate.accept(throwable);
        final StringBuilder message = new StringBuilder();
        message.append("Read Permission not Granted, Details : ")
                .append(throwable.getMessage());
        Toast.makeText(fragment.getActivity(), message.toString(), Toast.LENGTH_SHORT).show();
    }
}
