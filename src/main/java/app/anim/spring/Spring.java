/*
 * Holds the state of one animated value: current, previous and temporary position/velocity
 * snapshots, start and end values, its config and its listeners. Each Spring belongs to one
 * SpringSystem and is named from a shared counter.
 */
package app.anim.spring;

import app.util.StringUtils;

import java.util.concurrent.CopyOnWriteArraySet;

public class Spring {

       /**
        * Shared name counter. Each constructor reads the current value and then increments it,
        * giving spring:0, spring:1 and so on.
        */
       public static int ID = 0;

       // position and velocity of the spring at one moment
       public static class PhysicsState {
             public double position;
             public double velocity;
       }

       public final PhysicsState currentState = new PhysicsState();
       public final PhysicsState previousState = new PhysicsState();
       public final PhysicsState temporaryState = new PhysicsState();
       public double startValue;
       public double endValue;
      public final SpringSystem springSystem;
      public SpringConfig springConfig;

       public Spring(SpringSystem springSystem) {
             this.springSystem = springSystem;
             name = StringUtils.newBuilder("spring:").append(ID++).toString();
             springConfig = SpringConfig.DEFAULT_CONFIG;
      }

       public double accumulatedTime = 0;

       public final String name;

       public boolean isAtRest() {
             // At rest when speed is at most 0.005 and either the position is within 0.005 of
             // endValue or tension is zero. For example, velocity 0.003 at position 0.998 with
             // endValue 1.0 counts as at rest.
             return Math.abs(currentState.velocity) <= 0.005 &&
                   (Math.abs(endValue - currentState.position) <= 0.005 ||
                   springConfig.tension == 0);
       }

      public boolean wasAtRest = true;
      /**
       * The copy-on-write set ignores duplicate listeners and lets the set change while it is
       * being iterated.
       */
      public CopyOnWriteArraySet<SpringListener> listeners = new CopyOnWriteArraySet<>();
}
