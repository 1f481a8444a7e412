package app.ui.wave;

import com.mikhaellopez.circularfillableloaders.CircularFillableLoaders;
import com.zalrelix.klib.R;
import com.zalrelix.klib.customviews.customui.views.WaveProgress;

/**
 * The color is resolved against the view's context when run, not when constructed, so
 * circularWaveProgress must already exist in contentView at that point.
 */
public final class WaveColorTask implements Runnable {
    public final WaveProgress waveProgress;
    public final int color;

    @Override
    public final void run() {
        // resolve the color resource and apply it to the loader view
        ((CircularFillableLoaders) waveProgress.contentView.findViewById(R.id.circularWaveProgress))
                .setColor(e.h.b.a.b(waveProgress.getContext(), color));
    }

    public WaveColorTask(WaveProgress waveProgress, int color) {
        this.waveProgress = waveProgress;
        this.color = color;
    }
}
