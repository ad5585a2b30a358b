package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.RootBinding;

/**
 * The variant must match the actual root class, since getRoot() casts by variant and throws
 * ClassCastException on a mismatch.
 */
public final class DrawerBinding implements RootBinding {
    public final int variant;
    public final ViewGroup root;
    public final View start;
    public final View end;
    public final View top;
    /**
     * middle and bottom are Objects because the second constructor stores binding objects, not
     * views.
     */
    public final Object middle;
    public final Object bottom;

    public DrawerBinding(ViewGroup rootView,
                         View start,
                         View end,
                         View top,
                         View middle,
                         View bottom,
                         int variant) {
        this.variant = variant;
        this.root = rootView;
        this.start = start;
        this.end = end;
        this.top = top;
        this.middle = middle;
        this.bottom = bottom;
    }

    public DrawerBinding(DrawerLayout rootView,
                         LinearLayout end,
                         LinearLayout top,
                         DrawerLayout start,
                         BannerBinding middle,
                         DrawerMainBinding bottom) {
        // Variant 0 implies the root is a DrawerLayout.
        this.variant = 0;
        this.root = rootView;
        this.end = end;
        this.top = top;
        this.start = start;
        this.middle = middle;
        this.bottom = bottom;
    }

    @Override
    public final View getRoot() {
        // 0 means DrawerLayout and 1 RelativeLayout; 2 and any other value both mean
        // ConstraintLayout.
        switch (this.variant) {
            case 0:
                return (DrawerLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            case 2:
                switch (this.variant) {
                    case 2:
                        return (ConstraintLayout) this.root;
                    default:
                        return (ConstraintLayout) this.root;
                }
            default:
                switch (this.variant) {
                    case 2:
                        return (ConstraintLayout) this.root;
                    default:
                        return (ConstraintLayout) this.root;
                }
        }
    }
}
