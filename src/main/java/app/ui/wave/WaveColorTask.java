package app.ui.wave;

import androidx.core.content.ContextCompat;

import com.mikhaellopez.circularfillableloaders.CircularFillableLoaders;
import com.zalrelix.klib.R;
import com.zalrelix.klib.customviews.customui.views.WaveProgress;

/**
 * The color is resolved against the view's context when run, not when constructed, so
 * circularWaveProgress must already exist in layoutView at that point.
 */
public final class WaveColorTask implements Runnable {
    public final WaveProgress waveProgress;
    public final int color;

    @Override
    public final void run() {
        // resolve the color resource and apply it to the loader view
        ((CircularFillableLoaders) waveProgress.layoutView.findViewById(R.id.circularWaveProgress))
                .setColor(ContextCompat.getColor(waveProgress.getContext(), color));
    }

    public WaveColorTask(WaveProgress waveProgress, int color) {
        this.waveProgress = waveProgress;
        this.color = color;
    }
}
