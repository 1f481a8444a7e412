package app.anim.spring;

/**
 * Empty implementations of all {@link SpringListener} methods.
 */
public class SpringListenerAdapter implements SpringListener {

      @Override
      public void onSpringUpdate(Spring spring) {
            // no op
      }

      @Override
      public void onSpringAtRest(Spring spring) {
            // no op
      }

      @Override
      public void onSpringActivate(Spring spring) {
            // no op
      }

      @Override
      public void onSpringEndStateChange(Spring spring) {
            // no op
      }
}
