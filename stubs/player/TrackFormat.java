// Stand-in for the bundled media player's track format.
package player;

import java.util.List;

public class TrackFormat {
    public String mimeType;
    public int channel;
    public List<byte[]> initData;
}
