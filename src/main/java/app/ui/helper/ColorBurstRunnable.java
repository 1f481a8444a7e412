/*
 * Runs four one-shot particle bursts at once from one anchor view, in green, red, blue and white.
 * Each system holds up to 100 particles that live 2500 ms and emits 7 of them. The activity
 * supplies the window the particles are drawn in, so this should run on the main thread while the
 * activity is showing.
 */
package app.ui.helper;

import android.app.Activity;
import android.view.View;

import com.plattysoft.leonids.ParticleSystem;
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
        // Each colour gets its own ParticleSystem with the same count, duration and anchor. Only the drawable
        // and the two speed values differ.
        ParticleSystem green = new ParticleSystem(activity, 100, R.drawable.ic_ui_green, 2500L);
        green.setSpeedRange(0.4F, 0.5F);
        // oneShot emits 7 particles at once from the anchor view's position and does not repeat.
        green.oneShot(anchorView, 7);
        ParticleSystem red = new ParticleSystem(activity, 100, R.drawable.ic_ui_red, 2500L);
        red.setSpeedRange(0.7F, 0.2F);
        red.oneShot(anchorView, 7);
        ParticleSystem blue = new ParticleSystem(activity, 100, R.drawable.ic_ui_blue, 2500L);
        blue.setSpeedRange(0.5F, 0.35F);
        blue.oneShot(anchorView, 7);
        ParticleSystem white = new ParticleSystem(activity, 100, R.drawable.ic_ui_white, 2500L);
        white.setSpeedRange(0.3F, 0.25F);
        white.oneShot(anchorView, 7);
    }
}
