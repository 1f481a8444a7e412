package app.ui.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Exposes only the NestedScrollView root. The reference is final, so a new view needs a new
 * binding.
 */
public final class ScrollFormBinding {

    public final NestedScrollView root;

    public ScrollFormBinding(NestedScrollView rootView, MaterialButton buttonSubmit, CardView cardView, TextInputEditText firmNameInput, TextInputEditText addressInput, TextInputEditText gstInput, TextInputEditText stateInput, TextInputEditText districtInput, TextInputEditText locationInput, TextInputEditText pincodeInput, TextInputEditText mobileInput, TextView headerTitle, TextView headerDescription) {
        root = rootView;

    }
}
