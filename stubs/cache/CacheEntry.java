// Stand-in for a library cache entry (cache.CacheEntry): weight, priority, name, key.
package cache;

public class CacheEntry {
    public int weight;
    public int priority;
    public String name;
    public String key;
}
