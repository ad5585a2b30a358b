// Stand-in for firebase-components' deferred provider.
package components;

import inject.ValueProvider;
import tasks.PendingHandler;

public class DeferredProvider {
    public static final ValueProvider NOT_PROVIDED = () -> null;
    public ValueProvider delegate = NOT_PROVIDED;
    public PendingHandler pendingHandler;
}
