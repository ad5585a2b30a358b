// Stand-in for the bundled media player's playback info update from its playback thread.
package player;

public class PlaybackUpdate {
    public PlaybackState playbackState;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;
}
