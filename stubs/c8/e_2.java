// Stand-in for the colour-picker dialog library (AmbilWarnaDialog) under its shrunk name: its AlertDialog, whose cancel restores the default theme.
package c8;

import android.app.AlertDialog;
import android.content.Context;

import airpods.DefaultThemeReset;

public final class e_2 {
    public final AlertDialog a;

    public e_2(Context context, int color, DefaultThemeReset listener) {
        a = new AlertDialog.Builder(context)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.resetTheme())
                .create();
    }
}
