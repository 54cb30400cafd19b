// Stand-in for androidx.core.content.ContextCompat.startForegroundService, moved here under a shrunk name.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public final class b_2 {
    public static void t(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
