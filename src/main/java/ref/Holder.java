/*
 * Lets listeners replace a value that the screen reads later; callers must cast value themselves.
 */
package ref;

/** A mutable reference that a screen and its listeners share. */
public final class Holder {
    public Object value;
}
