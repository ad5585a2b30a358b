// Stand-in for the bundled media player's timeline.
package player;

public abstract class MediaTimeline {
    public abstract boolean isEmpty();
    public abstract PeriodInfo getPeriodByUid(Object periodUid, PeriodInfo period);
}
