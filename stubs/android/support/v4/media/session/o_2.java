// Stand-in for androidx.media MediaSessionCompat.MediaSessionImpl (obfuscated o_2): setFlags, a second call, setActive.
package android.support.v4.media.session;

public interface o_2 {
    void a(int flags);

    void e();

    void h();
}
