// Stand-in for a Firebase Crashlytics callback type (listener.Listener).
package listener;

public interface Listener {
}
