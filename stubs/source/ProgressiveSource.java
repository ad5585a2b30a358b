// Stand-in for the bundled media player's progressive media period.
package source;

import extractor.SeekIndex;

public class ProgressiveSource {
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
    public Listener listener;
    public SeekIndex seekIndex;
    public Object metadataHeaders;
    public long durationUs;
    public boolean lengthKnown;
    public boolean live;
    public int dataType;
    public boolean prepared;
    public void finishPreparation() {
        // Only sets the flag; the real period also builds its tracks.
        prepared = true;
    }
}
