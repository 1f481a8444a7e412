// Stand-in for Leonids (com.plattysoft.leonids, not served by the registry): scales a particle to its final size.
package com.plattysoft.leonids.modifiers;

import android.view.ViewPropertyAnimator;

public class ScaleModifier implements ParticleModifier {

    private final float finalValue;

    public ScaleModifier(float initialValue, float finalValue, long startMillis, long endMillis) {
        // Ignores the initial scale and the timing, unlike Leonids, which interpolates between
        // them.
        this.finalValue = finalValue;
    }

    @Override
    public void apply(ViewPropertyAnimator particle) {
        particle.scaleX(finalValue).scaleY(finalValue);
    }
}
