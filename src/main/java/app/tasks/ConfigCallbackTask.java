/*
 * Holds an A4, a name, a flag and a D1 callback until run(), which forwards all four in that order
 * to Y1.a for mode 0 or to Y1.b for every other mode; nothing is checked on the way, so a null
 * config, name or callback reaches Y1 unchanged.
 */
package app.tasks;

import com.inmobi.media.A4;
import com.inmobi.media.D1;
import com.inmobi.media.Y1;

public final class ConfigCallbackTask implements Runnable {
    public final int mode;
    public final A4 config;
    public final String name;
    public final boolean flag;
    public final D1 callback;

    public ConfigCallbackTask(A4 config, String name, boolean flag, D1 callback, int mode) {
        this.mode = mode;
        this.config = config;
        this.name = name;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String name = this.name;
        A4 config = this.config;
        D1 callback = this.callback;
        boolean flag = this.flag;
        switch (mode) {
            case 0:
                Y1.a(config, name, flag, callback);
                break;
            default:
                Y1.b(config, name, flag, callback);
                break;
        }
    }
}
