// Stand-in for the colour-picker dialog library (AmbilWarnaDialog): its AlertDialog, whose cancel restores the default theme.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;

import airpods.DefaultThemeReset;

/**
 * Offers only cancel, ignoring color, unlike AmbilWarna's picker.
 */
public final class AmbilWarnaDialog {
    public final AlertDialog dialog;

    public AmbilWarnaDialog(Context context, int color, DefaultThemeReset listener) {
        dialog = new AlertDialog.Builder(context)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.resetTheme())
                .create();
    }
}
