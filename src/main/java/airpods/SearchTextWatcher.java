/*
 * Filters an app list as the user types in a search field and toggles the field's clear button.
 * Mode 0 serves the favorites screen and any other mode the start-app screen. Only
 * afterTextChanged acts; the other two callbacks are empty.
 */
package airpods;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;

import com.l2p.android.wonderpods.FavoriteActivityJava;
import com.l2p.android.wonderpods.SetStartActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final int mode;
    public final AppCompatActivity host;
    public final ListView list;

    public SearchTextWatcher(AppCompatActivity host, ListView list, int mode) {
        this.mode = mode;
        this.host = host;
        this.list = list;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                String searchQuery = editable.toString();
                // Filtering is skipped while the list or its adapter is not set; the adapter must
                // be an AppListModel or the cast throws.
                if(list != null && list.getAdapter() != null) {
                    AppListModel listAdapter = (AppListModel) list.getAdapter();
                    listAdapter.getFilter().filter(searchQuery);
                }
                // The clear button shows only while the field holds text, so emptying the field
                // hides it again.
                if(editable.length() > 0) {
                    ((FavoriteActivityJava) this.host).clearSearchButton.setVisibility(View.VISIBLE);
                } else {
                    ((FavoriteActivityJava) host).clearSearchButton.setVisibility(View.INVISIBLE);
                }

                break;
            default:
                // Same steps as above, using SetStartActivity's clearButton.
                String searchQuery2 = editable.toString();
                if(list != null && list.getAdapter() != null) {
                    AppListModel listAdapter2 = (AppListModel) list.getAdapter();
                    listAdapter2.getFilter().filter(searchQuery2);
                }
                if(editable.length() > 0) {
                    ((SetStartActivity) this.host).clearButton.setVisibility(View.VISIBLE);
                } else {
                    ((SetStartActivity) host).clearButton.setVisibility(View.INVISIBLE);
                }
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
