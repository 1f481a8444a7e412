package e.a;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

/**
 * Implementers expose their OnBackPressedDispatcher through d().
 */
public interface c_2 extends LifecycleOwner {
    OnBackPressedDispatcher d();

}
