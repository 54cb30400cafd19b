// Stand-in for a Firebase Crashlytics deferred-proxy callback (tasks.RegistryCallback).
package tasks;

public final class RegistryCallback {
    public RegistryCallback(Registry registry) {
    }
}
