// Stand-in for the bundled media player's log helper.
package util;

import android.util.Log;

public class Logger {
    public static void error(String message, Throwable error) {
        Log.e("Player", message, error);
    }
}
