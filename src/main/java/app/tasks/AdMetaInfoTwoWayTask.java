/*
 * Captures an i1_2 owner and an AdMetaInfo so a later run() can pass both to a static i1_2 method,
 * with the stored mode choosing between the two candidates.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.i1_2;

public final class AdMetaInfoTwoWayTask implements Runnable {
    public final int mode;
    public final i1_2 owner;
    public final AdMetaInfo info;

    public AdMetaInfoTwoWayTask(i1_2 owner, AdMetaInfo info, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        AdMetaInfo info = this.info;
        i1_2 owner = this.owner;
        // 0 routes to a and anything else to b, so a mode of 1 and a mode of 7 behave the same.
        switch (mode) {
            case 0:
                i1_2.a(owner, info);
                break;
            default:
                i1_2.b(owner, info);
                break;
        }
    }
}
