/*
 * Defers a single Y1.a call with a key, a parameter map, an enabled flag, an A4 config and a D1
 * callback; unlike the other tasks here it has no mode.
 */
package app.tasks;

import com.inmobi.media.A4;
import com.inmobi.media.D1;
import com.inmobi.media.Y1;

import java.util.Map;

public final class ParamsTask implements Runnable {
    public final Object key;
    public final Map params;
    public final boolean enabled;
    public final Object config;
    public final Object callback;

    public ParamsTask(String key, Map params, boolean enabled, A4 config, D1 callback) {
        this.key = key;
        this.params = params;
        this.enabled = enabled;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // These casts cannot fail: the fields are final and only the constructor, which accepts
        // just String, A4 and D1, writes them; null stays null.
        String key = (String) this.key;
        A4 config = (A4) this.config;
        D1 callback = (D1) this.callback;
        Y1.a(key, params, enabled, config, callback);
    }
}
