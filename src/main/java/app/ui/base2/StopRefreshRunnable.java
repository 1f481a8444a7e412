/*
 * When run, turns off the refreshing indicator of the owner's fragment; RefreshListener posts it
 * right after loadData.
 */
package app.ui.base2;

public class StopRefreshRunnable implements Runnable {
    public final RefreshListener owner;

    public StopRefreshRunnable(RefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.refreshLayout.setRefreshing(false);
    }
}
