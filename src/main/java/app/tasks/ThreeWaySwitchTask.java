/*
 * Defers one of three static y5_2 calls on a stored y5_2, with 0 choosing c, 1 choosing b and any
 * other value, negatives included, choosing a.
 */
package app.tasks;

import com.inmobi.media.y5_2;

public final class ThreeWaySwitchTask implements Runnable {
    public final int mode;
    public final y5_2 target;

    public ThreeWaySwitchTask(y5_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        y5_2 target = this.target;
        switch (mode) {
            case 0:
                y5_2.c(target);
                break;
            case 1:
                y5_2.b(target);
                break;
            default:
                y5_2.a(target);
                break;
        }
    }
}
