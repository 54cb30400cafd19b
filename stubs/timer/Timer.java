// Stand-in for Firebase Crashlytics UnavailableAnalyticsEventLogger (timer.Timer).
package timer;

public final class Timer implements store.Store {
    public Timer(int kind) {
    }
}
