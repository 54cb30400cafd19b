// Stand-in for Firebase Crashlytics NativeSessionFileProvider (results.SessionOrigin).
package results;

public interface SessionOrigin {
}
