// Stand-in for the bundled media player's playlist timeline, made of one timeline per source.
package player;

public abstract class CompositeTimeline extends MediaTimeline {
    public MediaTimeline[] childTimelines;
}
