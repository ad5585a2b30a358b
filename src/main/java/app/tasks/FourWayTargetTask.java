/*
 * Runs one of four static M6 methods on a stored M6, chosen by the mode given to the constructor.
 */
package app.tasks;

import com.inmobi.media.M6;

public final class FourWayTargetTask implements Runnable {
    public final int mode;
    public final M6 target;

    public FourWayTargetTask(M6 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        M6 target = this.target;
        // Mapping is 0 to b, 1 to e, 2 to d; everything else, including negatives, goes to a.
        switch (mode) {
            case 0:
                M6.b(target);
                break;
            case 1:
                M6.e(target);
                break;
            case 2:
                M6.d(target);
                break;
            default:
                M6.a(target);
                break;
        }
    }
}
