// Stand-in for androidx.media android.support.v4.media.session.PlaybackStateCompat.
package android.support.v4.media.session;

public final class PlaybackStateCompat {
}
