// Stand-in for firebase-components' lazy set.
package components;

import inject.ValueProvider;
import java.util.HashSet;
import java.util.Set;

public class LazyCollection {
    public Set<Object> values;
    public final Set<ValueProvider> pendingProviders = new HashSet<>();
}
