/*
 * An empty interface with no methods, implemented by the generated component class.
 */
package app.di;

public interface AppComponent {
}
