/*
 * Thin static wrappers, one platform call each, around window, insets, process-history and
 * SDK-extension APIs that exist only on newer Android releases, so a caller must check the running
 * SDK level before using any of them.
 */
package app.tasks;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.List;

public abstract class AndroidCompat {

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static Context createMediaWindowContext(Context context) {
        // The context passed in must be tied to a display, such as an Activity; null options add
        // no extra window settings.
        return context.createWindowContext(WindowManager.LayoutParams.TYPE_APPLICATION_MEDIA,
                /*options=*/ null);
    }


    public static Insets getSystemGesturesInsets(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.systemGestures());
    }

    public static java.util.List getProcessExitReasons(
            android.app.ActivityManager manager, String packageName) {
        // A pid of 0 asks for records from every process of the package, and maxNum caps the list
        // at the 10 most recent exits, newest first.
        return manager.getHistoricalProcessExitReasons(
                packageName, /*pid=*/ 0, /*maxNum=*/ 10);
    }

    public static void enableDecorFitsSystemWindows(Window w) {
        // With true, the window lays its content out inside the system bars rather than drawing
        // behind them.
        w.setDecorFitsSystemWindows(true);
    }

    public static Insets getDisplayCutoutInsets(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.displayCutout());
    }
}
