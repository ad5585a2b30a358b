// Stand-in for the bundled media player's listener set: sends each event to every listener.
package player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public class ListenerSet {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    /**
     * Ignores eventFlag and runs each event at once; the real set records the flag per listener.
     */
    public void sendEvent(int eventFlag, Function1<Object, ?> event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
