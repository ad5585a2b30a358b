// Stand-in for a library task holding its future.
package completion;

import executors.TaskFuture;

public class FutureHolder {
    public TaskFuture future;
}
