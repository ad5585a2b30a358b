/*
 * Holds a root view group with header and body views. The variant picks the layout class getRoot
 * casts the root to, through two typed accessors that cast without checking the variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup root;
    public final View header;
    public final View body;

    public PanelBinding(ViewGroup rootView,
                        View header,
                        View body,
                        int variant) {
        this.variant = variant;
        this.root = rootView;
        this.header = header;
        this.body = body;
    }

    /**
     * Casts to LinearLayout whatever the variant, so the caller must know the root's class.
     */
    public final LinearLayout getLinearRoot() {
        switch (this.variant) {
            case 4:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * Like getLinearRoot, this casts to ConstraintLayout for every variant.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    @Override
    public final View getRoot() {
        // Variant 1 casts to FrameLayout, 4 and 5 cast to LinearLayout, and 0, 2, 3 or any other
        // value cast to ConstraintLayout. For example, variant 7 with a LinearLayout root throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return getConstraintRoot();
            case 1:
                return (FrameLayout) this.root;
            case 2:
                return getConstraintRoot();
            case 3:
                return getConstraintRoot();
            case 4:
                return getLinearRoot();
            case 5:
                return getLinearRoot();
            default:
                return getConstraintRoot();
        }
    }
}
