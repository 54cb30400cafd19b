// Stand-in for androidx.core.content.ContextCompat under its shrunk name; a = checkSelfPermission.
package a0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class e_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
