package app.ui.binding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

/**
 * Exposes only the scroll root. The constructor takes two MaterialButtons and four EditTexts in a
 * row, so swapped argument order compiles without error.
 */
public final class CheckFormBinding {

    public final NestedScrollView root;

    public CheckFormBinding(NestedScrollView rootView,
                            MaterialButton submitButton,
                            MaterialButton resetButton,
                            CardView headerContainer,
                            CardView cardCompliance,
                            CheckBox mainCheckBox,
                            EditText checkBoxOne,
                            EditText checkBoxTwo,
                            EditText checkBoxThree,
                            EditText checkBoxFour,
                            TextView titleText,
                            AppCompatTextView titleDescription,
                            AppCompatTextView tvNote) {
        this.root = rootView;

    }
}
