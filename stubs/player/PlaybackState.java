// Stand-in for the bundled media player's playback state.
package player;

import source.PeriodKey;

public class PlaybackState {
    public MediaTimeline timeline;
    public PeriodKey periodKey;
    public long requestedPositionUs;
    public long positionUs;
}
