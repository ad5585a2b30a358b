// Stand-in for a library task future.
package executors;

import futures.ResolvableResult;
import java.util.concurrent.CompletableFuture;

public class TaskFuture extends CompletableFuture<Object> implements ResolvableResult {
    public static int mode;
    @Override
    public boolean fail(Exception error) {
        return completeExceptionally(error);
    }
}
