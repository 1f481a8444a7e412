// Stand-in for Leonids (com.plattysoft.leonids, not served by the registry): fades a particle to its final alpha.
package com.plattysoft.leonids.modifiers;

import android.view.ViewPropertyAnimator;

public class AlphaModifier implements ParticleModifier {

    private final int finalValue;

    public AlphaModifier(int initialValue, int finalValue, long startMillis, long endMillis) {
        // Ignores the initial alpha and the timing, unlike Leonids, which interpolates between
        // them.
        this.finalValue = finalValue;
    }

    @Override
    public void apply(ViewPropertyAnimator particle) {
        particle.alpha(finalValue / 255f);
    }
}
