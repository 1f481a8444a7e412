package app.ui.helper;

import android.app.Activity;
import android.view.View;

import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.AlphaModifier;
import com.plattysoft.leonids.modifiers.ScaleModifier;
import com.zalrelix.klib.R;

public final class DustAnimationRunnable implements Runnable {

    public final Activity activity;
    public final View view;

    public DustAnimationRunnable(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        ParticleSystem particles = new ParticleSystem(activity, 4, R.drawable.dust, 3000L);
        // The x range is symmetric and both y bounds are negative, all scaled by the dp-to-px
        // factor. For example, at 2 px per dp: x from -0.05 to 0.05 and y from -0.12 to -0.16.
        particles.setSpeedByComponentsRange(-0.025F, 0.025F, -0.06F, -0.08F);
        particles.setAcceleration(1e-05F, 30);
        particles.setInitialRotationRange(0, 360);
        particles.addModifier(new AlphaModifier(255, 0, 1000L, 3000L));
        particles.addModifier(new ScaleModifier(0.5F, 2.0F, 0L, 1500L));
        // All settings are added before oneShot is called.
        particles.oneShot(view, 4);
    }
}
