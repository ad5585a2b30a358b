// Stand-in for Play Core's completion listener: a finished request leaves the connector's pending set.
package m5;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewServiceConnector;

public final class ReviewCompleteListener implements OnCompleteListener<Object> {
    private final ReviewServiceConnector connector;
    private final TaskCompletionSource<?> source;

    public ReviewCompleteListener(ReviewServiceConnector connector, TaskCompletionSource<?> source) {
        this.connector = connector;
        this.source = source;
    }

    @Override
    public void onComplete(Task<Object> task) {
        synchronized (connector.lock) {
            connector.pendingSources.remove(source);
        }
    }
}
