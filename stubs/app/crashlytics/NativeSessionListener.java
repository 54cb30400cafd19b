// Stand-in for Firebase Crashlytics CrashlyticsNativeComponent (app.crashlytics.NativeSessionListener).
package app.crashlytics;

public interface NativeSessionListener {
}
