/*
 * Forwards a tap on a message row to the adapter's OnItemClickListener, passing the tapped view,
 * the row's data and the position captured when the row was bound.
 */
package app.adapters;

import android.view.View;

import app.model.ResponseData;

public final class ItemClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final ResponseData responseData;
    public final int position;

    public ItemClickListener(MessageAdapter messageAdapter, ResponseData responseData, int i) {
        this.adapter = messageAdapter;
        this.responseData = responseData;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onItemClick(v, this.responseData, this.position);
    }
}
