/*
 * Wraps a scroll view business form with a preview button, a card, text inputs for business,
 * contact and address details, and header texts.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ScrollFormBinding {

    public final NestedScrollView root;

    /**
     * Eight TextInputEditText parameters sit side by side, so callers must keep this exact order;
     * a swapped pair still compiles.
     */
    public ScrollFormBinding(NestedScrollView rootView, MaterialButton btnPreview, CardView cardView, TextInputEditText etAddress, TextInputEditText etBusinessDetails, TextInputEditText etBusinessName, TextInputEditText etEmail, TextInputEditText etMobileNumber1, TextInputEditText etMobileNumber2, TextInputEditText etOwnerName, TextInputEditText etWebSite, TextView headerTitle, TextView txtPoweredBy) {
        root = rootView;

    }
}
