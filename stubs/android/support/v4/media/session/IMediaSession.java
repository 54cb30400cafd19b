// Stand-in for androidx.media IMediaSession; its Stub is the superclass of MediaSessionStub.
package android.support.v4.media.session;

public interface IMediaSession {
    abstract class Stub {
    }
}
