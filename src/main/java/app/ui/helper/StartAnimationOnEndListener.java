package app.ui.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class StartAnimationOnEndListener extends AnimatorListenerAdapter {

    public final View view;

    public StartAnimationOnEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        // view only guards the call. When the animation ends, the shared AppUtils.animatorSet
        // starts, chaining the two.
        if (this.view != null) {
            AppUtils.animatorSet.start();
        }
    }
}
