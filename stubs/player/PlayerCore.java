// Stand-in for the bundled media player's player.
package player;

import java.util.ArrayList;
import java.util.List;

public class PlayerCore {
    public final ListenerSet listeners = new ListenerSet();
    public final PeriodInfo scratchPeriod = new PeriodInfo();
    public final List<SourceSnapshot> sourceSnapshots = new ArrayList<>();
    public Object eventCollector;
    public PlaybackState playbackState;
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    /**
     * Only stores the state here; the other arguments are ignored, no listener notified.
     */
    public void updatePlaybackState(PlaybackState state, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs) {
        playbackState = state;
    }
}
