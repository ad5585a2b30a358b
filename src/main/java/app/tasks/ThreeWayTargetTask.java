/*
 * Runs one of three static k5_2 methods on a stored k5_2 when executed: x for mode 0, z for mode
 * 1, y otherwise.
 */
package app.tasks;

import com.inmobi.media.k5_2;

public final class ThreeWayTargetTask implements Runnable {
    public final int mode;
    public final k5_2 target;

    public ThreeWayTargetTask(k5_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        k5_2 target = this.target;
        switch (mode) {
            case 0:
                k5_2.x(target);
                break;
            case 1:
                k5_2.z(target);
                break;
            default:
                k5_2.y(target);
                break;
        }
    }
}
