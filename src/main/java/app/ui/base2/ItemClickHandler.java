/*
 * Bottom-sheet dialog fragment implementing OnItemClickListener with an empty onItemClick, so
 * clicks change nothing unless a subclass overrides it.
 */
package app.ui.base2;

import android.view.View;

import app.ui.listener.OnItemClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalrelix.klib.network.BaseObject;

public class ItemClickHandler extends BottomSheetDialogFragment implements OnItemClickListener {

    @Override
    public void onItemClick(View view, BaseObject object, int position) {
    }
}
