/*
 * Backs a ListView of selectable named items, each row with edit and delete icons. getView
 * inflates item_image only when no row is offered for reuse, keeps the row's views in a ViewHolder
 * stored as the row's tag, then restyles the row from the item's selected flag. Both icons carry
 * the item as their tag and send clicks to the MessageFragment, so its handler gets a view whose
 * tag is that item.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dashboard.MessageFragment;
import app.model.SelectableItem;

import com.zalrelix.smsads.R;

import java.util.List;

public class ImageListAdapter extends BaseAdapter {
    public Context context;
    public MessageFragment listener;
    public List<SelectableItem> items;

    public class ViewHolder {
        public ImageView deleteIcon;
        public ImageView editIcon;
        public RelativeLayout rowLayout;
        public TextView subtitleText;
        public TextView labelText;
    }

    public ImageListAdapter(Context context, List<SelectableItem> list, MessageFragment messageFragment) {
        this.context = context;
        this.items = list;
        this.listener = messageFragment;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    /**
     * The position doubles as the id, so an id follows the position rather than the item when the
     * list changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        SelectableItem selectableItem = this.items.get(position);
        // A null convertView means no row is free for reuse, so one is inflated and its holder
        // built. Otherwise the holder is read back from the tag set below.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_image, viewGroup, false);
            holder = new ViewHolder();
            holder.labelText = convertView.findViewById(R.id.label);
            holder.editIcon = convertView.findViewById(R.id.btnEdit);
            holder.deleteIcon = convertView.findViewById(R.id.btnDelete);
            holder.subtitleText = convertView.findViewById(R.id.subtitle);
            holder.rowLayout = convertView.findViewById(R.id.list_item_header);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Tags are set again on every bind because a reused row may have shown a different item.
        holder.editIcon.setTag(selectableItem);
        holder.deleteIcon.setTag(selectableItem);
        // Selected rows get the success background, white text and a visible subtitle. Unselected
        // rows get the error outline, the normal text colour and a subtitle removed from layout.
        // Each branch sets all of these, so a reused row keeps none of its old look.
        if (selectableItem.selected) {
            holder.rowLayout.setBackgroundTintList(this.context.getResources().getColorStateList(R.color.successColor));
            holder.rowLayout.setBackgroundResource(R.drawable.bg_solid_success);
            holder.labelText.setTextColor(this.context.getResources().getColorStateList(R.color.white));
            holder.subtitleText.setVisibility(View.VISIBLE);
        } else {
            holder.rowLayout.setBackgroundTintList(this.context.getResources().getColorStateList(R.color.errorStrokeColor));
            holder.rowLayout.setBackgroundResource(R.drawable.bg_stroke_error);
            holder.labelText.setTextColor(this.context.getResources().getColorStateList(R.color.color));
            holder.subtitleText.setVisibility(View.GONE);
        }
        holder.labelText.setText(selectableItem.name);
        holder.editIcon.setOnClickListener(this.listener);
        holder.deleteIcon.setOnClickListener(this.listener);
        return convertView;
    }
}
