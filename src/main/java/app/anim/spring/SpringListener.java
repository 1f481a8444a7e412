/*
 * Callbacks about a spring's updates, rest, activation and end-state changes.
 */
package app.anim.spring;

public interface SpringListener {
      void onSpringUpdate(Spring spring);

      void onSpringAtRest(Spring spring);

      void onSpringActivate(Spring spring);

       void onSpringEndStateChange(Spring spring);
}
