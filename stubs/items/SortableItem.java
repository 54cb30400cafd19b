// Stand-in for a library item type (items.SortableItem) sorted by priority.
package items;

public class SortableItem {
    public int priority;
}
