/*
 * Data holder for one theme-list row: two strings, both fixed when the item is built.
 */
package airpods;

/**
 * One row of the theme list: its title and the current value shown beside it.
 */
public final class ThemeItem {
    public final String title;
    public final String amount;

    public ThemeItem(String title, String amount) {
        this.title = title;
        this.amount = amount;
    }
}
