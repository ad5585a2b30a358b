// Stand-in for the bundled media player's analytics collector: passes events to its own listeners only.
package analytics;

import android.os.SystemClock;
import kotlin.jvm.functions.Function1;
import player.ListenerSet;

public class EventCollector {
    public final ListenerSet listeners = new ListenerSet();
    public EventTime currentEventTime() {
        return new EventTime(SystemClock.elapsedRealtime());
    }
    public void dispatch(EventTime eventTime, int eventFlag, Function1<Object, ?> event) {
        listeners.sendEvent(eventFlag, event);
    }
}
