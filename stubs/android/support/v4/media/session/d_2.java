// Stand-in for androidx.media IMediaSession.Stub (obfuscated d_2), the superclass of u_2.
package android.support.v4.media.session;

public abstract class d_2 {
}
