/*
 * Wraps the scroll root of a user creation form; the constructor takes its buttons, password
 * cards, generate-password checkbox, text inputs and labels in a fixed order.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class CheckFormBinding {

    public final NestedScrollView root;

    /**
     * Several parameters share a type, two MaterialButtons, two CardViews and four EditTexts, so
     * callers must pass them in this exact order; swapped arguments compile without error.
     */
    public CheckFormBinding(NestedScrollView rootView,
                            MaterialButton btnCancel,
                            MaterialButton btnCreateUser,
                            CardView cvPassword,
                            CardView cvAgentPassword,
                            CheckBox chkGenPassword,
                            EditText etBusinessName,
                            EditText etMobile,
                            EditText etPassword,
                            EditText etAgentCode,
                            TextView header,
                            AppCompatTextView lblMobile,
                            AppCompatTextView lblBusinessName) {
        this.root = rootView;

    }
}
