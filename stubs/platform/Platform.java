// Stand-in for Tink's TinkFipsUtil as the app's copy names it: whether only FIPS key types may be used.
package platform;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class Platform {
    public static boolean isRestricted() {
        return TinkFipsUtil.useOnlyFips();
    }
}
