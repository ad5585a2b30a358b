/*
 * Defers a call that passes a byte to one of two static methods; value is typed Object because
 * mode 0 expects a g0_2 and the default branch an xb.
 */
package app.tasks;

import com.inmobi.media.f0_2;
import com.inmobi.media.g0_2;
import com.inmobi.media.xb;

public final class ByteValueSwitchTask implements Runnable {
    public final int mode;
    public final Object value;
    public final byte target;

    public ByteValueSwitchTask(Object value, byte target, int mode) {
        this.mode = mode;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        byte target = this.target;
        Object value = this.value;
        // A value whose type does not match its mode throws ClassCastException here, inside run().
        switch (mode) {
            case 0:
                f0_2.a((g0_2) value, target);
                break;
            default:
                xb.a((xb) value, target);
                break;
        }
    }
}
