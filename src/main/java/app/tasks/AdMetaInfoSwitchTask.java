/*
 * Defers a call on a v1_2 owner with an AdMetaInfo as a Runnable; the mode fixed at construction
 * chooses which of two static v1_2 methods receives both values when run() executes.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.v1_2;

public final class AdMetaInfoSwitchTask implements Runnable {
    public final int mode;
    public final v1_2 owner;
    public final AdMetaInfo info;

    public AdMetaInfoSwitchTask(v1_2 owner, AdMetaInfo info, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        AdMetaInfo info = this.info;
        v1_2 owner = this.owner;
        // Only 0 is matched; every other value, negative included, takes the default.
        switch (mode) {
            case 0:
                v1_2.z(owner, info);
                break;
            default:
                v1_2.y(owner, info);
                break;
        }
    }
}
