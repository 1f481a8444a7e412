/*
 * Logs every scroll state change of a RecyclerView at error level; the scroll offsets passed to
 * onScrolled are ignored.
 */
package app.dashboard;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Log.e("RecyclerView", "onScrollStateChanged");
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
