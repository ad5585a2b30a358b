/*
 * Defers a call that hands the same Map and String to one of two different classes, D5 for mode 0
 * and M6 otherwise.
 */
package app.tasks;

import com.inmobi.media.D5;
import com.inmobi.media.M6;

import java.util.Map;

public final class MapStringSwitchTask implements Runnable {
    public final int mode;
    /**
     * Raw Map, so no key or value types are checked on the way through.
     */
    public final Map map;
    public final String text;

    public MapStringSwitchTask(Map map, String text, int mode) {
        this.mode = mode;
        this.map = map;
        this.text = text;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String text = this.text;
        Map map = this.map;
        switch (mode) {
            case 0:
                D5.a(map, text);
                break;
            default:
                M6.a(map, text);
                break;
        }
    }
}
