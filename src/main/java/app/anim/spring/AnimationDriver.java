/*
 * Base for drivers that start and stop stepping the attached SpringSystem.
 */
package app.anim.spring;

public abstract class AnimationDriver {

       public SpringSystem spring;
      public abstract void start();
      public abstract void stop();
}
