// Stand-in for the bundled media player's period.
package player;

public class PeriodInfo {
    public long positionInWindowUs;
}
