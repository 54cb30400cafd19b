/*
 * Resets the stored battery theme to "default" and refreshes the theme screen.
 * ExpandableClickListener hands an instance to the colour picker it builds for that screen.
 */
package airpods;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.l2p.android.wonderpods.ThemeExpand;
import androidx.preference.PreferenceManager;

public final class DefaultThemeReset {
    public final ThemeExpand expand;

    public DefaultThemeReset(ThemeExpand expand) {
        this.expand = expand;
    }

    /**
     * Sets btheme to "default" and reloads. ltheme, blocation and the advanced toggles keep their
     * values.
     */
    public final void resetTheme() {
        ThemeExpand themeExpand = this.expand;
        Context context = themeExpand.context;
        Toast.makeText(context, "Make Default Setting(Green,Yellow,Red)", Toast.LENGTH_LONG).show();
        Context context2 = themeExpand.context;
        // Uses the same default preferences file the theme screen's other handlers write to, so
        // loadSettings sees the new btheme.
        SharedPreferences prefs = context2.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context2), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("btheme", "default");
        editor.apply();
        themeExpand.loadSettings();
    }
}
