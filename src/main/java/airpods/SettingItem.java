/*
 * Data holder for one settings row: three strings fixed at construction, read by whatever draws
 * the list.
 */
package airpods;

/**
 * One row of the settings list: its title, the line below it, and the current value.
 */
public final class SettingItem {
    public final String title;
    public final String subtitle;
    /**
     * The value is kept as text, so callers format numbers before building the item.
     */
    public final String amount;

    public SettingItem(String title, String subtitle, String amount) {
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
    }
}
