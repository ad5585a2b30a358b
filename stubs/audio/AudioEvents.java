// Stand-in for the bundled media player's audio event dispatcher.
package audio;

public class AudioEvents {
    public Object listener;
}
