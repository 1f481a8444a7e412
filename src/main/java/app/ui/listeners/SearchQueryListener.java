/*
 * Forwards every change to the search text, and every submit, to
 * MainActivity.sendFilterToFragment. The filter therefore updates as the user types and again on
 * submit.
 */
package app.ui.listeners;

import androidx.appcompat.widget.SearchView;

import com.zalrelix.smsads.ui.activities.MainActivity;

import timber.log.Timber;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;

    public SearchQueryListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Timber.d("onQueryTextChange" + newText);
        MainActivity.sendFilterToFragment(this.activity, newText);
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Timber.d("onQueryTextSubmit" + query);
        MainActivity.sendFilterToFragment(this.activity, query);
        return false;
    }
}
