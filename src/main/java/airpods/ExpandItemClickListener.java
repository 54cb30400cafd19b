/*
 * Expands or collapses one row of the earphone-finder list. When the row has a recorded location,
 * it also moves the shared Google map to that spot and adds a marker there. The position and view
 * holder are captured when the listener is created, so the adapter's list must still hold that
 * item at that position when the click arrives.
 */
package airpods;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.l2p.android.wonderpods.FindEarphoneActivity;
import com.l2p.android.wonderpods.R;

public final class ExpandItemClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;

    public final int position;

    public final ItemViewHolder holder;

    public ExpandItemClickListener(ItemAdapter adapter, int position, ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    private static void onItemClick(ItemAdapter adapter, int position, ItemViewHolder holder, View view) {
        Object item = adapter.list.get(position);
        FindListItem findListItem = (FindListItem) item;
        // The flag is flipped first, so the branch below shows the state the row is switching to.
        findListItem.isExpanded = !findListItem.isExpanded;
        ImageView mView = holder.arrowImage;
        View view2 = holder.detailLayout;
        if (findListItem.isExpanded) {
            view2.setVisibility(View.VISIBLE);
            mView.setImageResource(R.drawable.arrow_up);
        } else {
            view2.setVisibility(View.GONE);
            mView.setImageResource(R.drawable.arrow_down);
        }
        double d3 = findListItem.latitude;
        boolean b = false;
        // only items with a known location are shown on the map
        if (!(d3 == 0.0d) && findListItem.longitude != 0.0d) {
            b = true;
        }
        if (b) {
            LatLng markerPosition = new LatLng(findListItem.latitude, findListItem.longitude);
            MarkerOptions options = new MarkerOptions();
            options.position(markerPosition);
            // The map is a static field on the finder activity and may be null, so each call
            // checks it. Each click that expands or collapses a located item adds another marker
            // and zooms to level 17.
            GoogleMap googleMap = FindEarphoneActivity.googleMap;
            if (googleMap != null) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerPosition, 17.0f));
            }
            GoogleMap googleMap2 = FindEarphoneActivity.googleMap;
            if (googleMap2 != null) {
                googleMap2.addMarker(options);
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        onItemClick(this.adapter, this.position, this.holder, it);
    }
}
