package app.ui.base2;

import android.view.View;

import app.kit.ui.list.item.ItemBase;
import app.ui.listener.OnItemClickListener;

import com.zalrelix.klib.network.BaseObject;

/**
 * Accepts item clicks and ignores them; override onItemClick to react.
 */
public class ItemClickHandler extends ItemBase implements OnItemClickListener {

    @Override
    public void onItemClick(View view, BaseObject object, int type) {
    }
}
