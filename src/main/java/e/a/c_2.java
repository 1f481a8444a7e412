package e.a;

import androidx.activity.OnBackPressedDispatcher;

import e.q.j_2;

/**
 * Implementers expose their OnBackPressedDispatcher through d().
 */
public interface c_2 extends j_2 {
    OnBackPressedDispatcher d();

}
