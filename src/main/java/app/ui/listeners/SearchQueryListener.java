package app.ui.listeners;

import androidx.appcompat.widget.SearchView;

import com.zalrelix.smsads.ui.activities.MainActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;

    public SearchQueryListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        q.a.a.d.a("onQueryTextChange" + newText, new Object[0]);
        MainActivity.sendFilterToFragment(this.activity, newText);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        q.a.a.d.a("onQueryTextSubmit" + query, new Object[0]);
        MainActivity.sendFilterToFragment(this.activity, query);
        return false;
    }
}
