// Stand-in for AndroidX core FontsContractCompat (core.ProviderFetcher): fetchFonts; no font provider exists here.
package core;

import android.content.Context;
import android.content.pm.PackageManager;

import app.tasks.FontFamilyResult;

public final class ProviderFetcher {
    public static FontFamilyResult fetchFonts(Context context, androidx.appcompat.widget.r_2 request) throws PackageManager.NameNotFoundException {
        // Always thrown; the real fetch throws this only when the provider package is missing.
        throw new PackageManager.NameNotFoundException();
    }
}
