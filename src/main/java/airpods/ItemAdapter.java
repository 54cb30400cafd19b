/*
 * Adapts a list of FindListItem records to rows of the find screen's ListView. Each row shows the
 * name and disconnect time, plus a detail part with the address, coordinates and fix time. Whether
 * the detail part is open comes from the item's isExpanded flag, so every redraw rebuilds each
 * row's open or closed state from its item.
 */
package airpods;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.l2p.android.wonderpods.R;

import java.util.ArrayList;

/**
 * Rows of the find list, one FindListItem each. A click on a row runs ExpandItemClickListener.
 */
public final class ItemAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Raw list; getView casts each element to FindListItem, so anything else stored here fails
     * when it is drawn.
     */
    public final ArrayList list;

    public ItemAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_find, parent, false);
        // A new holder is built on every call, even for a recycled view, so all seven lookups run
        // again each time.
        ItemViewHolder holder = new ItemViewHolder(view);
        FindListItem item = (FindListItem) list.get(position);
        holder.nameText.setText(item.name);
        // The millisecond time is rendered as year-month-day and 24-hour hours:minutes, then
        // placed into the find_disconnected string.
        holder.timeText.setText(context.getString(R.string.find_disconnected, DateFormat.format("yyyy-MM-dd HH:mm", item.disconnectTime)));
        holder.macText.setText(item.mac);
        // Both coordinates must be non-zero to show a place; if either is exactly 0.0 the row
        // shows no place and clears the fix time.
        if (item.latitude != 0.0d && item.longitude != 0.0d) {
            holder.placeText.setText(context.getString(R.string.find_place, item.latitude, item.longitude));
            holder.fixText.setText(context.getString(R.string.find_located, DateFormat.format("yyyy-MM-dd HH:mm", item.gottenTime)));
        } else {
            holder.placeText.setText(R.string.find_no_place);
            // The fix text is cleared rather than left alone because a recycled row may still hold
            // another item's time.
            holder.fixText.setText("");
        }
        holder.detailLayout.setVisibility(item.isExpanded ? View.VISIBLE : View.GONE);
        holder.arrowImage.setImageResource(item.isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);
        // A fresh listener is set on each bind so a click acts on this position and holder, not on
        // those the recycled view had before.
        view.setOnClickListener(new ExpandItemClickListener(this, position, holder));
        return view;
    }
}
