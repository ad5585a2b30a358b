/*
 * Defers one of three static Kb calls on a stored Kb: mode 0 runs b, mode 1 runs a, and every
 * other value runs c.
 */
package app.tasks;

import com.inmobi.media.Kb;

public final class ThreeWaySimpleTask implements Runnable {
    public final int mode;
    public final Kb target;

    public ThreeWaySimpleTask(Kb target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        Kb target = this.target;
        switch (mode) {
            case 0:
                Kb.b(target);
                break;
            case 1:
                Kb.a(target);
                break;
            default:
                Kb.c(target);
                break;
        }
    }
}
