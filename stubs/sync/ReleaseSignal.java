// Stand-in for the bundled media player's condition variable.
package sync;

public class ReleaseSignal {
    private boolean isOpen;
    public synchronized void open() {
        isOpen = true;
        notifyAll();
    }
}
