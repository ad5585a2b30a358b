// Stand-in for the bundled media player's seek map.
package extractor;

public interface SeekIndex {
    long getDurationUs();
    boolean isSeekable();
}
