// Stand-in for AndroidX collection SimpleArrayMap, over HashMap.
package collection;

public class SimpleArrayMap extends java.util.HashMap {
}
