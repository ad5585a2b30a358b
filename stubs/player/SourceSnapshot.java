// Stand-in for the bundled media player's playlist entry.
package player;

public class SourceSnapshot {
    public MediaTimeline timeline;
}
