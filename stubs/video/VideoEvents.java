// Stand-in for the bundled media player's video event dispatcher.
package video;

public class VideoEvents {
    public Object listener;
}
