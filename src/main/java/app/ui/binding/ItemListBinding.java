package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the empty-list text and the RecyclerView. Both are final and set once here.
 */
public final class ItemListBinding {


    public final TextView emptyView;
    public final RecyclerView listUsers;
    public ItemListBinding(FrameLayout rootView, TextView emptyView, RecyclerView recyclerView) {
        this.emptyView = emptyView;
        this.listUsers = recyclerView;
    }
}
