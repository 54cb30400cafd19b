// Stand-in for Firebase Crashlytics AnalyticsEventLogger (store.Store).
package store;

public interface Store {
}
