/*
 * Defers a call pairing a w0_2 owner with an S9 argument, sent to the static w0_2.b for mode 0 and
 * w0_2.c for any other mode.
 */
package app.tasks;

import com.inmobi.media.S9;
import com.inmobi.media.w0_2;

public final class ViewSwitchTask implements Runnable {
    public final int mode;
    public final w0_2 owner;
    public final S9 arg;

    public ViewSwitchTask(w0_2 owner, S9 arg, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        S9 arg = this.arg;
        w0_2 owner = this.owner;
        switch (mode) {
            case 0:
                w0_2.b(owner, arg);
                break;
            default:
                w0_2.c(owner, arg);
                break;
        }
    }
}
