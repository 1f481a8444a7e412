// Stand-in for Leonids (com.plattysoft.leonids, not served by the registry): what a particle's look ends at.
package com.plattysoft.leonids.modifiers;

import android.view.ViewPropertyAnimator;

public interface ParticleModifier {
    /**
     * Leonids instead passes a Particle and the elapsed milliseconds.
     */
    void apply(ViewPropertyAnimator particle);
}
