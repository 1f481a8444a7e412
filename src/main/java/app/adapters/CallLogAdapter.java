/*
 * Shows a list of call records in a RecyclerView. onCreateViewHolder inflates item_call_log into a
 * CallLogViewHolder that caches its five text views, and onBindViewHolder copies the number, name,
 * date, duration and call type of the entry at that position. The adapter keeps a reference to the
 * caller's list, so changes to that list show only after the caller notifies the adapter.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CallMessageEntity;

import com.zalrelix.smsads.R;

import java.util.List;

public class CallLogAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied. getItemCount returns its size, so it must not be null.
     */
    public final List<CallMessageEntity> calls;

    public class CallLogViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        /**
         * Appends the name view's text in single quotes to the default holder description. A
         * holder whose name view reads Home ends with 'Home'.
         */
        @Override
        public String toString() {
            String toString = super.toString();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(" '");
            stringBuilder.append(this.nameText.getText());
            stringBuilder.append("'");
            return toString + stringBuilder.toString();
        }

        public final TextView durationText;
        public final TextView typeText;
        public final TextView numberText;
        public final TextView nameText;
        public final TextView dateText;

        public CallLogViewHolder(View view) {
            super(view);
            this.view = view;
            numberText = view.findViewById(R.id.tvNumber);
            nameText = view.findViewById(R.id.tvName);
            dateText = view.findViewById(R.id.tvCallDate);
            durationText = view.findViewById(R.id.tvCallDuration);
            typeText = view.findViewById(R.id.tvType);
        }
    }

    public CallLogAdapter(List<CallMessageEntity> list) {
        this.calls = list;
    }

    @Override
    public int getItemCount() {
        return this.calls.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates CallLogViewHolder instances.
        CallLogViewHolder callLogViewHolder = (CallLogViewHolder) viewHolder;
        callLogViewHolder.numberText.setText(this.calls.get(i).number);
        callLogViewHolder.nameText.setText(this.calls.get(i).name);
        callLogViewHolder.dateText.setText(this.calls.get(i).date);
        callLogViewHolder.durationText.setText(this.calls.get(i).duration);
        // Types 1, 2 and 3 map to Missed, Dialed and Received. Any other type shows no text and no
        // icon.
        if (this.calls.get(i).type == 1) {
            callLogViewHolder.typeText.setText("Missed");
            callLogViewHolder.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_call_missed_24dp, 0);
        } else if (this.calls.get(i).type == 2) {
            callLogViewHolder.typeText.setText("Dialed");
            callLogViewHolder.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_call_made_24dp, 0);
        } else if (this.calls.get(i).type == 3) {
            callLogViewHolder.typeText.setText("Received");
            callLogViewHolder.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_call_received_24dp, 0);
        } else {
            // Both the label and the icon are reset here because holders are recycled. Without
            // this, a row would keep the label and icon of the call it showed before.
            callLogViewHolder.typeText.setText("");
            callLogViewHolder.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // A fresh no-op listener is set on each bind, so tapping a row does nothing.
        callLogViewHolder.view.setOnClickListener(new EmptyClickListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params resolve against it.
        return new CallLogViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_call_log, viewGroup, false));
    }
}
