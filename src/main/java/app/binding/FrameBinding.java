/*
 * Wraps a root view group and one content view, with an int variant choosing which layout class
 * getRoot casts the root to.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup root;
    public final View content;

    public FrameBinding(int variant, View content, ViewGroup rootView) {
        this.variant = variant;
        this.root = rootView;
        this.content = content;
    }

    /**
     * Casts to RelativeLayout for every variant, so call it only when the root is a
     * RelativeLayout.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }

    @Override
    public final View getRoot() {
        // Variants 0 to 2 go through getRelativeRoot, and any other value casts to FrameLayout.
        // For example, variant 3 needs a FrameLayout root.
        switch (this.variant) {
            case 0:
                return getRelativeRoot();
            case 1:
                return getRelativeRoot();
            case 2:
                return getRelativeRoot();
            default:
                return (FrameLayout) this.root;
        }
    }
}
