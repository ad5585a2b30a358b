// Stand-in for a library value consumer.
package state;

public interface ValueSink {
    void accept(Object value);
}
