// Stand-in for AndroidX collection LruCache (collection.SimpleLruCache), over HashMap.
package collection;

public class SimpleLruCache extends java.util.HashMap {
    /**
     * maxSize is ignored, so nothing is ever evicted, unlike AndroidX LruCache, which drops the
     * least recently used entry once past it.
     */
    public SimpleLruCache(int maxSize) {
    }
}
