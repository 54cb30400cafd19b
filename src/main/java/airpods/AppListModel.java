/*
 * Backs the app-list screens' ListView with launcher apps and narrows them with a text search.
 * items is the full list that the screens fill and tick; shown is what the adapter draws, and it
 * starts as the same list object, so additions to items appear until a filter publishes a narrower
 * list. Filtering runs on the Filter's worker thread, and publishResults swaps shown on the UI
 * thread before asking the list to redraw.
 */
package airpods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.l2p.android.wonderpods.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The launcher apps of the app-list screens. items holds every app; the search filter picks the
 * shown ones by title or package.
 */
public final class AppListModel extends BaseAdapter implements Filterable {
    public final ArrayList<ListItem> items = new ArrayList<>();
    public ArrayList<ListItem> shown = items;

    /**
     * Matches by package name (subtitle) across every app, not only the shown ones, so a tick
     * holds through a search; every entry with that package is updated. getView reads isChecked,
     * so the change shows at the next redraw.
     */
    public final void setChecked(String pkgname, Boolean checked) {
        for (ListItem item : items) {
            if (item.subtitle.equals(pkgname)) {
                item.isChecked = checked;
            }
        }
    }

    @Override
    public final int getCount() {
        return shown.size();
    }

    @Override
    public final Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a convertView from the ListView is reused and only its contents
        // reset, so every view must be set here for each position.
        View row = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_app, parent, false);
        ListItem item = shown.get(position);
        ((ImageView) row.findViewById(R.id.row_app_icon)).setImageDrawable(item.icon);
        ((TextView) row.findViewById(R.id.row_app_title)).setText(item.title);
        ((CheckBox) row.findViewById(R.id.row_app_check)).setChecked(item.isChecked);
        return row;
    }

    @Override
    public final Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null query counts as empty, and both sides are lower-cased in Locale.ROOT so
                // the match ignores case the same way in every device locale; the query "MaP"
                // matches a title "Maps".
                String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                ArrayList<ListItem> found = new ArrayList<>();
                // The loop walks a snapshot copy of items rather than items itself.
                for (ListItem item : new ArrayList<>(items)) {
                    if (item.title.toLowerCase(Locale.ROOT).contains(query) || item.subtitle.toLowerCase(Locale.ROOT).contains(query)) {
                        found.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                // An empty query publishes items itself, so shown becomes the full list object
                // again and later additions to items show.
                results.values = query.isEmpty() ? items : found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The unchecked cast holds because performFiltering only ever stores an ArrayList
                // of ListItem in values.
                shown = (ArrayList<ListItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
