// Stand-in for androidx.core.content.ContextCompat, over Context.checkPermission and startForegroundService.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

public final class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void startForegroundService(Context context, Intent intent) {
        // Below API 26 the library calls startService instead.
        context.startForegroundService(intent);
    }
}
