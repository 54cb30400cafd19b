// Stand-in for media3 MediaItem under its shrunk name: a(uri) = fromUri; keeps the uri.
package b1;

import android.net.Uri;

public final class k0_2 {
    public final Uri uri;

    private k0_2(Uri uri) {
        this.uri = uri;
    }

    public static k0_2 a(Uri uri) {
        return new k0_2(uri);
    }
}
