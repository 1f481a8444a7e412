/*
 * Ties a coordinator layout root to two nested bindings, a filter menu header and an item list, so
 * callers reach those child views through fdm and rv.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CoordinatorBinding {

    public final CoordinatorLayout root;
    public final FilterMenuBinding fdm;
    public final ItemListBinding rv;

    /**
     * The header and content arguments land in fdm and rv; their types differ, so passing them in
     * swapped order does not compile.
     */
    public CoordinatorBinding(CoordinatorLayout root,
                              AppBarLayout appBarLayout,
                              AppCompatTextView fabCreateUser,
                              FilterMenuBinding header,
                              ItemListBinding content,
                              CollapsingToolbarLayout collapsingToolbarLayout) {

        this.root = root;
        this.fdm = header;
        this.rv = content;
    }
}
