// Stand-in for a library value supplier.
package util;

public interface ValueSource {
    Object current();
}
