/*
 * Sorts finder list items by disconnectTime, largest first. The comparator holds no state, so the
 * one shared INSTANCE serves every sort.
 */
package airpods;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {

    public static final ItemOrderComparator INSTANCE = new ItemOrderComparator();

    // Most recent disconnect time first.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        FindListItem o1 = (FindListItem) obj;
        FindListItem o2 = (FindListItem) obj2;
        return o1.disconnectTime > o2.disconnectTime ? -1 : (o1.disconnectTime < o2.disconnectTime ? 1 : 0);
    }
}
