/*
 * Runs J5.a on the stored J5 when mode is 0 and J5.b for every other mode, including negatives.
 */
package app.tasks;

import com.inmobi.media.J5;

public final class TargetTwoWayTask implements Runnable {
    public final int mode;
    public final J5 target;

    public TargetTwoWayTask(J5 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        J5 target = this.target;
        switch (mode) {
            case 0:
                J5.a(target);
                break;
            default:
                J5.b(target);
                break;
        }
    }
}
