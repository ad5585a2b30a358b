// Stand-in for Play Core's logger: writes under the "PlayCore" tag, prefixed with its own tag.
package n0;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i("PlayCore", format(tag, format, args));
    }

    public static String format(String tag, String format, Object... args) {
        return tag + " : " + (args.length == 0 ? format : String.format(Locale.US, format, args));
    }
}
