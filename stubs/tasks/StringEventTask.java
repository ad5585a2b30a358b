// Stand-in for the bundled media player's analytics event with a decoder name; it records nothing.
package tasks;

import analytics.EventTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StringEventTask implements Function1<Object, Unit> {
    public StringEventTask(EventTime eventTime, String text, int kind) {}
    @Override
    public Unit invoke(Object listener) {
        return Unit.INSTANCE;
    }
}
