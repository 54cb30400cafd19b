/*
 * Wraps findViewById for binding layouts; require turns a missing view into an exception that
 * names the resource.
 */
package views;

import android.view.View;

/**
 * Looks up a view of an inflated binding layout by id; null when the layout lacks it.
 */
public final class ViewFinder {
    public static View find(View root, int id) {
        return root.findViewById(id);
    }

    /** find, but a missing view throws, as generated bindings do. */
    public static View require(View root, int id) {
        View view = find(root, id);
        if (view == null) {
            // The message carries the id's full resource name, so the layout and view that are
            // missing can be identified.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
