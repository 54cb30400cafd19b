// Stand-in for Firebase Crashlytics StaticSessionData (config.SessionConfig), passed with a native open-session event.
package config;

public final class SessionConfig {
}
