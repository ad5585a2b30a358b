// Stand-in for the bundled media player's analytics error event; it records nothing.
package tasks;

import analytics.EventTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ErrorEventTask implements Function1<Object, Unit> {
    public ErrorEventTask(EventTime eventTime, Exception error, int kind) {}
    @Override
    public Unit invoke(Object listener) {
        return Unit.INSTANCE;
    }
}
