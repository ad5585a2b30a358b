// Stand-in for a futures library's settable result.
package relay;

public class ResultRelay {
    public Object result;
    public static synchronized void _access$300(ResultRelay relay, Object value) {
        relay.result = value;
    }
}
