// Stand-in for androidx.media IMediaSession; its Stub is the superclass of u_2.
package android.support.v4.media.session;

public interface IMediaSession {
    abstract class Stub {
    }
}
