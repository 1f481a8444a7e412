/*
 * Shows a filterable list of ResponseData records in a RecyclerView. messages holds the full set
 * and filteredMessages holds what is shown. Both start as the same list, and MessageFilter
 * replaces filteredMessages with a list built from messages. Each bound row shows the name and
 * email, is tinted by the active flag, and passes taps to the OnItemClickListener through an
 * ItemClickListener.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ResponseData;
import app.ui.listener.OnItemClickListener;
import app.util.StringUtils;

import com.zalrelix.smsads.R;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Backs getItemCount and onBindViewHolder. A null list counts as zero rows.
     */
    public List<ResponseData> filteredMessages;
    /**
     * The full list that the filter searches. Nothing here changes it.
     */
    public List<ResponseData> messages;
    public OnItemClickListener listener;

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView bodyText;
        public ImageView statusIcon;
        public TextView titleText;

        public MessageViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tvMessageTitle);
            bodyText = view.findViewById(R.id.tvBody);
            statusIcon = view.findViewById(R.id.ivStatus);
        }
    }

    public MessageAdapter(List<ResponseData> list, OnItemClickListener onItemClickListener) {
        messages = list;
        filteredMessages = list;
        listener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        List<ResponseData> list = filteredMessages;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) viewHolder;
        // Positions index the filtered list, so they match the rows the user sees, not the full
        // list.
        ResponseData responseData = filteredMessages.get(i);
        if (responseData != null) {
            // A null name and an empty name are treated alike and both fall back to the no_name
            // string.
            if (!TextUtils.isEmpty(responseData.name)) {
                messageViewHolder.titleText.setText(responseData.name);
            } else {
                messageViewHolder.titleText.setText(messageViewHolder.itemView.getContext().getString(R.string.no_name));
            }
            if (!TextUtils.isEmpty(responseData.email)) {
                // The body text is the email appended to a builder that StringUtils.newBuilder
                // seeds with an empty string.
                messageViewHolder.bodyText.setText(StringUtils.newBuilder("").append(responseData.email).toString());
            } else {
                messageViewHolder.bodyText.setText(messageViewHolder.itemView.getContext().getString(R.string.no_body));
            }
        }
        // Active rows get white text, a visible status icon and the activeColor tint. Other rows
        // get the normal text colour, an icon removed from layout and the errorSoftColor tint.
        // Each branch sets all four, so recycled rows carry nothing over.
        if (responseData.active) {
            messageViewHolder.titleText.setTextColor(messageViewHolder.titleText.getContext().getResources().getColorStateList(R.color.white));
            messageViewHolder.bodyText.setTextColor(messageViewHolder.titleText.getContext().getResources().getColorStateList(R.color.white));
            messageViewHolder.statusIcon.setVisibility(View.VISIBLE);
            messageViewHolder.itemView.setBackgroundTintList(messageViewHolder.itemView.getContext().getResources().getColorStateList(R.color.activeColor));
        } else {
            messageViewHolder.titleText.setTextColor(messageViewHolder.titleText.getContext().getResources().getColorStateList(R.color.color));
            messageViewHolder.bodyText.setTextColor(messageViewHolder.titleText.getContext().getResources().getColorStateList(R.color.color));
            messageViewHolder.statusIcon.setVisibility(View.GONE);
            messageViewHolder.itemView.setBackgroundTintList(messageViewHolder.itemView.getContext().getResources().getColorStateList(R.color.errorSoftColor));
        }
        // Each bind creates a new listener holding this row's data and position, so a recycled
        // holder reports the item it now shows.
        messageViewHolder.itemView.setOnClickListener(new ItemClickListener(this, responseData, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MessageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message, viewGroup, false));
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter bound to this adapter.
        return new MessageFilter(this);
    }
}
