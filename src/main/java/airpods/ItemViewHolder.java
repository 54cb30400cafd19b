/*
 * Looks up the views of one find-list row by id once, so the adapter can fill them through fields.
 * The row layout must hold all seven ids; a missing one leaves its field null, and the adapter's
 * later call on it fails.
 */
package airpods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.l2p.android.wonderpods.R;

/**
 * The views of one row of the find list: the header (name, disconnect time, arrow) and the
 * detail part that a click opens.
 */
public final class ItemViewHolder {
    public final TextView nameText;
    public final TextView timeText;
    public final ImageView arrowImage;
    public final View detailLayout;
    public final TextView macText;
    public final TextView placeText;
    public final TextView fixText;

    public ItemViewHolder(View itemView) {
        this.nameText = itemView.findViewById(R.id.find_item_name);
        this.timeText = itemView.findViewById(R.id.find_item_time);
        this.arrowImage = itemView.findViewById(R.id.find_item_arrow);
        this.detailLayout = itemView.findViewById(R.id.find_item_detail);
        this.macText = itemView.findViewById(R.id.find_item_mac);
        this.placeText = itemView.findViewById(R.id.find_item_place);
        this.fixText = itemView.findViewById(R.id.find_item_fix);
    }
}
