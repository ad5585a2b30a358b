// Stand-in for the bundled media player's audio sink, which releases its tracks on a shared executor.
package sink;

import java.util.concurrent.ExecutorService;

public class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
