// Stand-in for appcompat's WindowDecorActionBar, whose container view field is package-private.
package androidx.appcompat.app;

import android.view.View;

public class u0_2 {
    public View f;
}
