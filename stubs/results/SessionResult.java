// Stand-in for Firebase Crashlytics MissingNativeSessionFileProvider (results.SessionResult).
package results;

public final class SessionResult {
    public SessionResult(SessionOrigin origin) {
    }
}
