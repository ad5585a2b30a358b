// Stand-in for firebase-components' provider.
package inject;

public interface ValueProvider {
    Object get();
}
