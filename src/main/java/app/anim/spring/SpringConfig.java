/*
 * Pairs the tension and friction of a Spring. DEFAULT_CONFIG, with tension 230.2 and friction 22,
 * is assigned to each new Spring.
 */
package app.anim.spring;

public class SpringConfig {

       public static SpringConfig DEFAULT_CONFIG = new SpringConfig(230.2, 22);
       public double friction;
       public double tension;

      public SpringConfig(double tension, double friction) {
            this.tension = tension;
            this.friction = friction;
      }


}
