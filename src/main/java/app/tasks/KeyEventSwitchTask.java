/*
 * Defers a W.a call with a window, a timestamp, a flag and an M9 listener plus either an Activity
 * or a View, the mode saying which.
 */
package app.tasks;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.M9;
import com.inmobi.media.W;

public final class KeyEventSwitchTask implements Runnable {
    public final int mode;
    public final W window;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement that interface, so one
     * field can hold either.
     */
    public final KeyEvent.Callback view;
    public final long timestamp;
    public final boolean flag;
    public final M9 listener;

    public KeyEventSwitchTask(W window, KeyEvent.Callback view, long timestamp, boolean flag, M9 listener, int mode) {
        this.mode = mode;
        this.window = window;
        this.view = view;
        this.timestamp = timestamp;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        KeyEvent.Callback view = this.view;
        // The cast picks the W.a overload at compile time: mode 0 needs an Activity, any other
        // mode a View, and the wrong kind throws ClassCastException in run().
        switch (mode) {
            case 0:
                W.a(window, (Activity) view, timestamp, flag, listener);
                break;
            default:
                W.a(window, (View) view, timestamp, flag, listener);
                break;
        }
    }
}
