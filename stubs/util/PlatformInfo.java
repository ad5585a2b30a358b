// Stand-in for the bundled media player's platform info.
package util;

import android.os.Build;

public class PlatformInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
