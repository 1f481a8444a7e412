/*
 * Holds a message form's root, send button, count and error texts, message input and message list
 * as final fields set once by the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ListFormBinding {

    public final LinearLayout root;
    public final MaterialButton submitButton;
    public final TextView countText;
    public final TextView error;
    public final TextInputEditText etMessage;
    public final ListView listMessages;

    /**
     * buttonSend is stored as submitButton; countText and error are adjacent TextView parameters,
     * so swapping them compiles and shows counts where errors belong.
     */
    public ListFormBinding(LinearLayout rootView, TextView messageBody,
                           MaterialButton buttonSend,
                           TextView countText,
                           TextView error,
                           TextInputEditText etMessage,
                           ListView listMessages,
                           CardView cardMessages,
                           TextView description,
                           CardView submitCard) {

        this.root = rootView;
        this.submitButton = buttonSend;
        this.countText = countText;
        this.error = error;
        this.etMessage = etMessage;
        this.listMessages = listMessages;

    }
}
