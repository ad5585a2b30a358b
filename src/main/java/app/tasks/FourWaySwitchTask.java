/*
 * Defers one of four static i5_2 calls, each taking only the stored i5_2, and picks it by mode
 * when run() executes.
 */
package app.tasks;

import com.inmobi.media.i5_2;

public final class FourWaySwitchTask implements Runnable {
    public final int mode;
    public final i5_2 target;

    public FourWaySwitchTask(i5_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        i5_2 target = this.target;
        // The labels don't follow letter order: 0 is e, 1 is b, 2 is c, and 3 or any other value
        // is d.
        switch (mode) {
            case 0:
                i5_2.e(target);
                break;
            case 1:
                i5_2.b(target);
                break;
            case 2:
                i5_2.c(target);
                break;
            default:
                i5_2.d(target);
                break;
        }
    }
}
