/*
 * Plain data for one list row. icon, title and subtitle start null, and isChecked starts false.
 */
package airpods;

import android.graphics.drawable.Drawable;

/**
 * Represents a single item in a list with an icon, title, subtitle, and a checkable state.
 */
public final class ListItem {
    public Drawable icon;
    public String title;
    public String subtitle;
    public Boolean isChecked = false;
}
