/*
 * Data holder for a theme-list header; it stores nothing but the title.
 */
package airpods;

/**
 * A group header of the theme list: one title, fixed at construction.
 */
public final class ThemeGroup {
    public final String title;

    public ThemeGroup(String title) {
        this.title = title;
    }
}
