/*
 * Defers a call that gives a Kb target and a raw Map to a static Kb method, mode 0 choosing a and
 * any other mode b.
 */
package app.tasks;

import com.inmobi.media.Kb;

import java.util.Map;

public final class MapTwoWayTask implements Runnable {
    public final int mode;
    public final Kb target;
    public final Map map;

    public MapTwoWayTask(Kb target, Map map, int mode) {
        this.mode = mode;
        this.target = target;
        this.map = map;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Map map = this.map;
        Kb target = this.target;

        // The map reference itself is passed, so the callee sees any changes made to it before
        // run() executes.
        switch (mode) {
            case 0:
                Kb.a(target, map);
                break;
            default:
                Kb.b(target, map);
                break;
        }
    }
}
