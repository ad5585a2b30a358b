// Stand-in for the bundled media player's playback thread.
package player;

public class InternalPlayer {
}
