// Stand-in for a library popup window that closes on an outside touch.
package popup;

import android.widget.PopupWindow;

public class DismissiblePopup extends PopupWindow {
}
