// Stand-in for Firebase Crashlytics DisabledBreadcrumbSource (cache.MemoryCache).
package cache;

public final class MemoryCache implements Cache {
}
