// Stand-in for a futures library's settable future.
package futures;

public interface ResolvableResult {
    boolean complete(Object value);
    boolean fail(Exception error);
}
