/*
 * Concrete keyline with no members beyond the size and position floats it inherits.
 */
package app.carousel;

public final class Keyline extends KeylineValues {}
