/*
 * Defers a static f8_2 call on a stored f8_2: a for mode 0, b for any other mode.
 */
package app.tasks;

import com.inmobi.media.f8_2;

public final class TwoWaySwitchTask implements Runnable {
    public final int mode;
    public final f8_2 target;

    public TwoWaySwitchTask(f8_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        f8_2 target = this.target;
        switch (mode) {
            case 0:
                f8_2.a(target);
                break;
            default:
                f8_2.b(target);
                break;
        }
    }
}
