// Stand-in for the bundled media player's player message.
package player;

public class QueuedMessage {
    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackFailure;
    }
    public Target target;
    public int type;
    public Object payload;
    private boolean delivered;
    private boolean processed;
    public synchronized void markAsProcessed(boolean delivered) {
        this.delivered |= delivered;
        processed = true;
        notifyAll();
    }
}
