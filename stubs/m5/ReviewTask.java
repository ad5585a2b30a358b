// Stand-in for Play Core's review request task: kind 0 runs the task it wraps; any other kind asks
// the store service, which is missing here, so the request fails.
package m5;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewException;

public final class ReviewTask implements Runnable {
    private final TaskCompletionSource<?> source;
    private final Object next;
    private final int kind;

    public ReviewTask(Object owner, TaskCompletionSource<?> source, Object next, int kind) {
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Runnable) next).run();
        } else {
            source.trySetException(new ReviewException(-1));
        }
    }
}
