// Stand-in for Leonids (com.plattysoft.leonids, not served by the registry): the members the app calls.
package com.plattysoft.leonids;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.plattysoft.leonids.modifiers.ParticleModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * No particle engine: oneShot puts the particles over the activity's content at the emitter's
 * centre and moves each in a straight line, at a speed from the given range, for the time to live,
 * then removes it. The modifiers set where alpha and scale end; acceleration is not simulated.
 */
public class ParticleSystem {

    private final Activity activity;
    private final int maxParticles;
    private final int drawableRedId;
    private final long timeToLive;
    private final float dpToPx;
    private final Random random = new Random();
    private final List<ParticleModifier> modifiers = new ArrayList<>();
    private float minSpeed, maxSpeed;
    private float[] speedComponents;
    private int minRotation, maxRotation;
    private float minRotationSpeed, maxRotationSpeed;

    public ParticleSystem(Activity activity, int maxParticles, int drawableRedId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableRedId = drawableRedId;
        this.timeToLive = timeToLive;
        this.dpToPx = activity.getResources().getDisplayMetrics().density;
    }

    /** Speeds in dp per millisecond, in a random direction. */
    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        minSpeed = speedMin;
        maxSpeed = speedMax;
        return this;
    }

    /** Speeds in dp per millisecond along x and along y. */
    public ParticleSystem setSpeedByComponentsRange(float speedMinX, float speedMaxX, float speedMinY, float speedMaxY) {
        speedComponents = new float[]{speedMinX, speedMaxX, speedMinY, speedMaxY};
        return this;
    }

    /**
     * Both arguments are dropped, so every particle keeps its starting velocity along a straight
     * line; Leonids instead adds the acceleration to each particle's motion over its life, which
     * bends the paths.
     */
    public ParticleSystem setAcceleration(float acceleration, int angle) {
        return this;
    }

    public ParticleSystem setInitialRotationRange(int minAngle, int maxAngle) {
        minRotation = minAngle;
        maxRotation = maxAngle;
        return this;
    }

    /** Degrees per second. */
    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        this.minRotationSpeed = minRotationSpeed;
        this.maxRotationSpeed = maxRotationSpeed;
        return this;
    }

    public ParticleSystem addModifier(ParticleModifier modifier) {
        modifiers.add(modifier);
        return this;
    }

    public void oneShot(View emitter, int numParticles) {
        final ViewGroup parent = activity.findViewById(android.R.id.content);
        int[] parentLocation = new int[2];
        int[] emitterLocation = new int[2];
        parent.getLocationInWindow(parentLocation);
        emitter.getLocationInWindow(emitterLocation);
        float centreX = emitterLocation[0] - parentLocation[0] + emitter.getWidth() / 2f;
        float centreY = emitterLocation[1] - parentLocation[1] + emitter.getHeight() / 2f;
        for (int i = 0; i < Math.min(numParticles, maxParticles); i++) {
            final ImageView particle = new ImageView(activity);
            Drawable drawable = activity.getResources().getDrawable(drawableRedId);
            particle.setImageDrawable(drawable);
            parent.addView(particle, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            particle.setX(centreX - drawable.getIntrinsicWidth() / 2f);
            particle.setY(centreY - drawable.getIntrinsicHeight() / 2f);
            particle.setRotation(between(minRotation, maxRotation));
            float speedX, speedY;
            if (speedComponents != null) {
                speedX = between(speedComponents[0], speedComponents[1]);
                speedY = between(speedComponents[2], speedComponents[3]);
            } else {
                float speed = between(minSpeed, maxSpeed);
                double angle = Math.toRadians(random.nextInt(360));
                speedX = (float) (speed * Math.cos(angle));
                speedY = (float) (speed * Math.sin(angle));
            }
            ViewPropertyAnimator animator = particle.animate()
                    .translationXBy(speedX * dpToPx * timeToLive)
                    .translationYBy(speedY * dpToPx * timeToLive)
                    .rotationBy(between(minRotationSpeed, maxRotationSpeed) * timeToLive / 1000f)
                    .setDuration(timeToLive)
                    .setInterpolator(new LinearInterpolator());
            for (ParticleModifier modifier : modifiers) {
                modifier.apply(animator);
            }
            animator.withEndAction(new Runnable() {
                @Override
                public void run() {
                    parent.removeView(particle);
                }
            });
        }
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }
}
