/*
 * Lets a listener change an int that the screen reads later, as ToggleClickListener does.
 */
package ref;

/** A mutable int that a screen and its listeners share. */
public final class IntHolder {
    public int value;
}
