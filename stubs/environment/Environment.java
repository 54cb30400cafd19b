// Stand-in for a Firebase Crashlytics deferred-dependency type (environment.Environment).
package environment;

public interface Environment {
}
