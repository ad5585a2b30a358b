// Stand-in for the bundled media player's playback exception.
package player;

public class PlaybackFailure extends Exception {
}
