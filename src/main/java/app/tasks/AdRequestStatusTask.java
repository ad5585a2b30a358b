/*
 * Carries an InMobiAdRequestStatus to a Kb owner on a later run(); the mode chosen at construction
 * decides which static Kb method receives the pair.
 */
package app.tasks;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Kb;

public final class AdRequestStatusTask implements Runnable {
    public final int mode;
    public final Kb owner;
    public final InMobiAdRequestStatus status;

    public AdRequestStatusTask(Kb owner, InMobiAdRequestStatus status, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.status = status;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        InMobiAdRequestStatus status = this.status;
        Kb owner = this.owner;
        // Mode 0 maps to b and the default to a, the reverse of letter order, so read the case
        // labels rather than assuming mode 0 means a.
        switch (mode) {
            case 0:
                Kb.b(owner, status);
                break;
            default:
                Kb.a(owner, status);
                break;
        }
    }
}
