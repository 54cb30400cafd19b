// Stand-in for a Firebase Crashlytics deferred open-session lambda (events.OpenSessionEvent).
package events;

public final class OpenSessionEvent {
    public OpenSessionEvent(String sessionId, String generator, long startedAtSeconds, config.SessionConfig config) {
    }
}
