package app.ui.helper;

import android.app.Activity;
import android.view.View;

import b.h.a.g.a;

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
        b.h.a.f_2 particles = new b.h.a.f_2(activity, 4, R.drawable.dust, 3000L);
        float scale = particles.n;
        // The x range is symmetric and both y bounds are negative, all scaled by n. For example,
        // with n = 2: x from -0.05 to 0.05 and y from -0.12 to -0.16.
        particles.l.add(new b.h.a.g.e_2(-0.025F * scale, 0.025F * scale, -0.06F * scale, scale * -0.08F));
        particles.l.add(new a(1e-05F, 1e-05F, 30, 30));
        particles.g(0, 360);
        particles.k.add(new b.h.a.h.a(255, 0, 1000L, 3000L));
        particles.k.add(new b.h.a.h.c_2(0.5F, 2.0F, 0L, 1500L));
        // All settings are added before f is called.
        particles.f(view, 4);
    }
}
