/*
 * Stores one of three list themes when a row of the theme dialog is clicked, then refreshes the
 * theme screen and closes the dialog. Kind 0 stores ltheme 1, kind 1 stores 2, and any other kind
 * stores 3. The dialog is reached through a Ref.ObjectRef that must already hold a Dialog when a
 * click arrives. ExpandableClickListener fills it in before attaching these listeners.
 */
package airpods;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.l2p.android.wonderpods.ThemeExpand;
import kotlin.jvm.internal.Ref;
import androidx.preference.PreferenceManager;

public final class ThemeChoiceClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Shared by all three row listeners, so whichever row is clicked dismisses the same dialog.
     */
    public final Ref.ObjectRef dialog;
    public final ThemeExpand expand;

    public ThemeChoiceClickListener(ThemeExpand expand, Ref.ObjectRef dialog, int kind) {
        this.kind = kind;
        this.expand = expand;
        this.dialog = dialog;
    }

    /**
     * Reached for every kind other than 0 and 1, so unexpected kinds also store theme 3.
     */
    private static void selectThirdTheme(ThemeExpand expand, Ref.ObjectRef dialog, View view) {
        SharedPreferences mPrefs = expand.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(expand), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt("ltheme", 3);
        // apply updates the in-memory preferences at once, so loadSettings sees the new value
        // although the disk write is asynchronous.
        editor.apply();
        expand.loadSettings();
        ((Dialog) dialog.element).dismiss();
    }

    private static void selectFirstTheme(ThemeExpand expand, Ref.ObjectRef dialog, View view) {
        SharedPreferences mPrefs = expand.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(expand), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt("ltheme", 1);
        // Refreshing before dismiss means the screen already shows the new theme when the dialog
        // closes.
        editor.apply();
        expand.loadSettings();
        ((Dialog) dialog.element).dismiss();
    }

    private static void selectSecondTheme(ThemeExpand expand, Ref.ObjectRef dialog, View view) {
        SharedPreferences mPrefs = expand.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(expand), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt("ltheme", 2);
        editor.apply();
        expand.loadSettings();
        ((Dialog) dialog.element).dismiss();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Ref.ObjectRef holder = this.dialog;
        ThemeExpand themeExpand = this.expand;
        switch (kind) {
            case 0:
                selectFirstTheme(themeExpand, holder, view);
                return;
            case 1:
                selectSecondTheme(themeExpand, holder, view);
                return;
            default:
                selectThirdTheme(themeExpand, holder, view);
                return;
        }
    }
}
