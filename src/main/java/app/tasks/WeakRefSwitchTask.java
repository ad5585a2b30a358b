/*
 * Defers one of two static x7_2 calls that receive a WeakReference, b for mode 0 and a otherwise;
 * mode comes first in the constructor.
 */
package app.tasks;

import com.inmobi.media.x7_2;

import java.lang.ref.WeakReference;

public final class WeakRefSwitchTask implements Runnable {
    public final int mode;
    public final WeakReference ref;

    public WeakRefSwitchTask(int mode, WeakReference ref) {
        this.mode = mode;
        this.ref = ref;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        // The reference is passed on without being read, so its referent may already be cleared by
        // the time x7_2 runs.
        WeakReference ref = this.ref;
        switch (mode) {
            case 0:
                x7_2.b(ref);
                break;
            default:
                x7_2.a(ref);
                break;
        }
    }
}
