// Stand-in for a dependency-injection library's deferred-value handler.
package tasks;

public interface PendingHandler {
}
