/*
 * Steps every spring in the set with fixed 1 ms midpoint integration each time advance is called
 * with the frame's elapsed time. Each Spring carries its own accumulated time, its current,
 * previous and temporary states, its end value and its listeners, and advance reads and writes
 * those fields directly. Time left over below one step stays in accumulatedTime for the next call.
 * After a spring's steps for the frame, rest detection snaps it to its end and notifies its
 * listeners.
 */
package app.anim.spring;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds springs and steps their physics each time its driver calls advance.
 */
public class SpringSystem {

       /**
        * Physics steps are 1 ms; a frame longer than 64 ms is cut to 64 ms so a stall does not
        * throw the springs far past their ends.
        */
       public static final double STEP = 0.001;
       public static final double MAX_FRAME = 0.064;

       /**
        * A copy-on-write set, so springs may be added or removed while advance runs; the loop
        * walks the set as it was when iteration began.
        */
       public final CopyOnWriteArraySet<Spring> springs = new CopyOnWriteArraySet<>();

       public void advance(long deltaMillis) {
             for (Spring spring : springs) {
                   // A spring that was already resting and still reports rest gets no steps and no
                   // listener calls, so a settled spring costs almost nothing per frame.
                   if (spring.wasAtRest && spring.isAtRest()) {
                         continue;
                   }
                   double tension = spring.springConfig.tension;
                   double friction = spring.springConfig.friction;
                   Spring.PhysicsState current = spring.currentState;
                   Spring.PhysicsState temporary = spring.temporaryState;
                   // Seconds, capped per call: 16 ms adds 0.016 s, about 16 steps, while a 200 ms
                   // stall adds only 0.064 s, 64 steps.
                   spring.accumulatedTime += Math.min(deltaMillis / 1000.0, MAX_FRAME);
                   while (spring.accumulatedTime >= STEP) {
                         spring.accumulatedTime -= STEP;
                         // Overwritten on every step, so after the loop previousState holds the
                         // state one step before current.
                         spring.previousState.position = current.position;
                         spring.previousState.velocity = current.velocity;
                         // midpoint step: half a step ahead in the temporary state, then the full
                         // step with the acceleration found there
                         double acceleration = tension * (spring.endValue - current.position) - friction * current.velocity;
                         temporary.position = current.position + current.velocity * STEP / 2;
                         temporary.velocity = current.velocity + acceleration * STEP / 2;
                         acceleration = tension * (spring.endValue - temporary.position) - friction * temporary.velocity;
                         current.position += temporary.velocity * STEP;
                         current.velocity += acceleration * STEP;
                   }
                   boolean atRest = spring.isAtRest();
                   if (atRest) {
                         // With zero tension nothing pulls toward endValue, so the position stays
                         // where it stopped and only the velocity is zeroed.
                         if (tension > 0) {
                               spring.startValue = spring.endValue;
                               current.position = spring.endValue;
                         }
                         current.velocity = 0;
                   }
                   // Stored before the listeners run, so the skip test at the top sees this
                   // frame's result on the next call.
                   spring.wasAtRest = atRest;
                   // Every listener gets an update on each frame the spring moved, and the rest
                   // call follows in the frame it settles; because wasAtRest then turns true, that
                   // rest call comes once per settling.
                   for (SpringListener listener : spring.listeners) {
                         listener.onSpringUpdate(spring);
                         if (atRest) {
                               listener.onSpringAtRest(spring);
                         }
                   }
             }
       }
}
