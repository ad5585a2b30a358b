package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import app.ui.RootBinding;

/**
 * Holds a root RelativeLayout with a list container and a scroll view.
 */
public final class ScrollBinding implements RootBinding {
    public final RelativeLayout root;
    public final LinearLayout list;
    public final ScrollView scroll;

    public ScrollBinding(RelativeLayout rootView,
                         LinearLayout list,
                         ScrollView scroll) {
        this.root = rootView;
        this.list = list;
        this.scroll = scroll;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
