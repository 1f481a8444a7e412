/*
 * Filters a MessageAdapter's messages by a search string, then swaps the adapter's shown list and
 * refreshes it. An empty query restores the full list. Otherwise a record is kept when its name
 * contains the query ignoring case, or when its email contains the query exactly as typed.
 */
package app.adapters;

import android.widget.Filter;

import app.model.ResponseData;

import java.util.ArrayList;
import java.util.List;

public class MessageFilter extends Filter {
    public final MessageAdapter adapter;

    public MessageFilter(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        // Runs on the filter's worker thread, so the shown list is replaced only in publishResults.
        List<ResponseData> filtered;
        if (charString.isEmpty()) {
            filtered = adapter.messages;
        } else {
            ArrayList<ResponseData> arrayList = new ArrayList<>();
            // The order of the full list is kept. For the query bo, a name Bob matches through
            // lower-casing, but an email matches only if it holds bo in that exact case.
            for (ResponseData responseData : adapter.messages) {
                String str = responseData.name;
                if (str == null || !str.toLowerCase().contains(charString.toLowerCase())) {
                    str = responseData.email;
                    if (str == null || !str.contains(charSequence)) {
                        continue;
                    }
                }
                arrayList.add(responseData);
            }
            filtered = arrayList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = filtered;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredMessages = (ArrayList) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
