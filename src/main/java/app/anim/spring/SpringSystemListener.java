/*
 * Callbacks about a SpringSystem, each receiving that system as its argument.
 */
package app.anim.spring;

public interface SpringSystemListener {
       void onSpringAdded(SpringSystem springSystem);

       void onSpringRemoved(SpringSystem springSystem);
}
