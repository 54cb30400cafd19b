/*
 * Holds a single label string, fixed once constructed.
 */
package airpods;

public final class LabelHolder {
    public final String label;

    public LabelHolder(String label) {
        super();
        this.label = label;
    }
}
