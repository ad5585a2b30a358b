// Stand-in for the bundled media player's analytics event time.
package analytics;

public class EventTime {
    public final long realtimeMs;
    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
