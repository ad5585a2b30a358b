// Stand-in for the bundled media player's unseekable seek map.
package extractor;

public class FixedSeekIndex implements SeekIndex {
    private final long durationUs;
    public FixedSeekIndex(long durationUs) {
        this.durationUs = durationUs;
    }
    @Override
    public long getDurationUs() {
        return durationUs;
    }
    @Override
    public boolean isSeekable() {
        return false;
    }
}
