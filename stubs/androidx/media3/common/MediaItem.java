// Stand-in for media3 MediaItem: fromUri keeps the uri; two items are equal when their uris are.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }

    @Override
    public boolean equals(Object other) {
        // Only uri counts; the library also compares mediaId and metadata.
        return other instanceof MediaItem && uri.equals(((MediaItem) other).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
