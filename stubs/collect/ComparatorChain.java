// Stand-in for Guava ComparisonChain (collect.ComparatorChain): start, compare counts, compare by a comparator, result.
package collect;

import java.util.Comparator;

public final class ComparatorChain {
    private final int result;

    private ComparatorChain(int result) {
        this.result = result;
    }

    /**
     * Begins from the given result, whereas Guava's start() takes no argument and begins at zero.
     */
    public static ComparatorChain start(int result) {
        return new ComparatorChain(result);
    }

    public ComparatorChain compareCounts(int left, int right) {
        return result != 0 ? this : new ComparatorChain(Integer.compare(left, right));
    }

    public ComparatorChain compareBy(Object left, Object right, Comparator comparator) {
        return result != 0 ? this : new ComparatorChain(comparator.compare(left, right));
    }

    public int result() {
        return result;
    }
}
