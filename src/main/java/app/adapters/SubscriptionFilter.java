/*
 * Filters a SubscriptionAdapter's users by a search string, then swaps the adapter's shown list
 * and refreshes it. An empty query restores the full list.
 */
package app.adapters;

import android.widget.Filter;

import app.network.model.UserObject;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionFilter extends Filter {
    public final SubscriptionAdapter adapter;

    public SubscriptionFilter(SubscriptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        // Runs on the filter's worker thread, so the shown list is replaced only in publishResults.
        List<UserObject> filtered;
        if (charString.isEmpty()) {
            filtered = adapter.subscriptions;
        } else {
            ArrayList<UserObject> filteredList = new ArrayList<>();
            for (UserObject user : adapter.subscriptions) {
                // A user is kept when any one test passes: the business name contains the query
                // ignoring case, the mobile number contains it in exact case, or the plan status
                // or payment status equals it ignoring case. So the query exp keeps a business
                // named Top Experts but not a plan status of EXPIRED, which must be typed in full,
                // such as expired.
                if ((user.getBusinessName() == null || !user.getBusinessName().toLowerCase().contains(charString.toLowerCase())) && ((user.getMobileNumber() == null || !user.getMobileNumber().contains(constraint)) && ((user.getPlanStatus() == null || !user.getPlanStatus().equalsIgnoreCase(constraint.toString())) && (user.getPaymentStatus() == null || !user.getPaymentStatus().equalsIgnoreCase(constraint.toString()))))) {
                } else {
                    filteredList.add(user);
                }
            }
            filtered = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = filtered;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredSubscriptions = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
