// Stand-in for the bundled media player's video size.
package video;

public class VideoSize {
}
