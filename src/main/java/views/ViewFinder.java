package views;

import android.view.View;

/**
 * Looks up a view of an inflated binding layout by id; null when the layout lacks it.
 */
public final class ViewFinder {
    public static View find(View root, int id) {
        return root.findViewById(id);
    }
}
