/*
 * Groups five views of a card list screen, the root, an action button, a checkbox, a list and a
 * status text, as public final fields fixed once by the constructor, so they cannot be rebound
 * later.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class CardListBinding {


    public final RelativeLayout root;
    public final MaterialButton actionButton;
    public final AppCompatCheckBox checkBox;
    public final RecyclerView recyclerView;
    public final AppCompatTextView statusText;

    /**
     * Arguments are stored without null checks, so a missing view becomes a null field and fails
     * only when first used.
     */
    public CardListBinding(RelativeLayout rootView,
                           CardView header,
                           MaterialButton actionButton,
                           AppCompatCheckBox checkBox,
                           RecyclerView recyclerView,
                           AppCompatTextView statusText) {

        this.root = rootView;

        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
    }
}
