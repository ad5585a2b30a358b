/*
 * Defers a call on a k5_2 owner: the constructor captures owner, AdMetaInfo and mode, and run()
 * hands owner and info to one of two static k5_2 methods picked by mode.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.k5_2;

public final class AdMetaInfoTargetTask implements Runnable {
    public final int mode;
    public final k5_2 owner;
    public final AdMetaInfo info;

    public AdMetaInfoTargetTask(k5_2 owner, AdMetaInfo info, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        AdMetaInfo info = this.info;
        k5_2 owner = this.owner;
        // Mode 0 selects A; any other number selects B.
        switch (mode) {
            case 0:
                k5_2.A(owner, info);
                break;
            default:
                k5_2.B(owner, info);
                break;
        }
    }
}
