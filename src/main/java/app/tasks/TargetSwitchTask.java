/*
 * Defers one of two static C9 calls on a stored C9: b for mode 0, a for any other value.
 */
package app.tasks;

import com.inmobi.media.C9;

public final class TargetSwitchTask implements Runnable {
    public final int mode;
    public final C9 target;

    public TargetSwitchTask(C9 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        C9 target = this.target;
        switch (mode) {
            case 0:
                C9.b(target);
                break;
            default:
                C9.a(target);
                break;
        }
    }
}
