/*
 * Abstract base holding two public mutable floats, size and position, which Keyline inherits.
 */
package app.carousel;

public abstract class KeylineValues {
    public float size;
    public float position;
}
