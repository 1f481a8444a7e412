/*
 * Swipe-refresh handler that calls the fragment's loadData and then posts a StopRefreshRunnable to
 * the refresh layout. That runnable turns the spinner off on a later pass of the UI message queue.
 */
package app.ui.base2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BaseFragment fragment;

    public RefreshListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (null == fragment)
            return;

        fragment.loadData();
        fragment.refreshLayout.post(new StopRefreshRunnable(this));
    }
}
