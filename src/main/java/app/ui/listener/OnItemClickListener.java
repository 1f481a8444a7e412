/*
 * Click callback for list items, typed by the BaseObject subtype and given the view and position.
 */
package app.ui.listener;

import android.view.View;

import com.zalrelix.klib.network.BaseObject;

public interface OnItemClickListener<T extends BaseObject> {
    void onItemClick(View view, T item, int position);
}
