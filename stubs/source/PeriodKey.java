// Stand-in for the bundled media player's media period id.
package source;

public class PeriodKey {
    public final Object periodUid;
    public final int adGroupIndex;
    public PeriodKey(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }
    public boolean isAdPeriod() {
        return adGroupIndex != -1;
    }
    /**
     * Compares only uid and ad group; the player's period id compares further fields too.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof PeriodKey && ((PeriodKey) other).periodUid.equals(periodUid)
                && ((PeriodKey) other).adGroupIndex == adGroupIndex;
    }
    @Override
    public int hashCode() {
        return periodUid.hashCode() * 31 + adGroupIndex;
    }
}
