// Stand-in for Firebase Crashlytics BreadcrumbSource (cache.Cache).
package cache;

public interface Cache {
}
