// Stand-in for androidx.media MediaSessionCompat.MediaSessionImplApi21 (obfuscated p_2): its playback state.
package android.support.v4.media.session;

public class p_2 {
    public PlaybackStateCompat g;
}
