package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list and the no-record text beside it. Both are final, set once from the constructor.
 */
public final class RecyclerLayoutBinding {


    public final RelativeLayout root;
    public final RecyclerView rvList;
    public final AppCompatTextView txtNoRecord;

    public RecyclerLayoutBinding(RelativeLayout rootView,
                                 RecyclerView recyclerView,
                                 AppCompatTextView emptyText) {

        this.root = rootView;

        this.rvList = recyclerView;
        this.txtNoRecord = emptyText;
    }
}
