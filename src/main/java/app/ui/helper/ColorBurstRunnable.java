package app.ui.helper;

import android.app.Activity;
import android.view.View;

import com.zalrelix.klib.R;

public final class ColorBurstRunnable implements Runnable {

    public final Activity activity;
    public final View anchorView;

    public ColorBurstRunnable(Activity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public final void run() {
        // Each colour gets its own f_2 with the same count, duration and anchor. Only the drawable
        // and the two h values differ.
        b.h.a.f_2 green = new b.h.a.f_2(activity, 100, R.drawable.ic_ui_green, 2500L);
        green.h(0.4F, 0.5F);
        // Each system is started right after it is built. Adding a colour means one more block of
        // three lines.
        green.f(anchorView, 7);
        b.h.a.f_2 red = new b.h.a.f_2(activity, 100, R.drawable.ic_ui_red, 2500L);
        red.h(0.7F, 0.2F);
        red.f(anchorView, 7);
        b.h.a.f_2 blue = new b.h.a.f_2(activity, 100, R.drawable.ic_ui_blue, 2500L);
        blue.h(0.5F, 0.35F);
        blue.f(anchorView, 7);
        b.h.a.f_2 white = new b.h.a.f_2(activity, 100, R.drawable.ic_ui_white, 2500L);
        white.h(0.3F, 0.25F);
        white.f(anchorView, 7);
    }
}
