/*
 * Holds a root view group plus four child views (image, icon, label, frame), tagged by an int
 * variant that decides which layout class getRoot casts the root to. One constructor takes the
 * variant explicitly, and the other fixes it at 1 and takes typed views. DrawerBinding builds a
 * variant 2 instance around a LinearLayout menu.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.nortafen.emlibrary.custom.RoundedImageView;

public final class BannerBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup root;
    public final View image;
    public final View icon;
    public final View label;
    public final View frame;

    public BannerBinding(ViewGroup rootView,
                         View image,
                         View icon,
                         View label,
                         View frame,
                         int variant) {
        this.variant = variant;
        this.root = rootView;
        this.image = image;
        this.icon = icon;
        this.label = label;
        this.frame = frame;
    }

    /**
     * Fixes variant 1, so getRoot will cast rootView to ConstraintLayout. The argument order here
     * is icon, image, frame, label, which differs from the first constructor.
     */
    public BannerBinding(ConstraintLayout rootView,
                         ImageView icon,
                         RoundedImageView image,
                         FrameLayout frame,
                         TextView label) {
        this.variant = 1;
        this.root = rootView;
        this.icon = icon;
        this.image = image;
        this.frame = frame;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 1 cast the root to ConstraintLayout, and any other value casts it to
        // LinearLayout. A root of another class throws ClassCastException, for example variant 2
        // with a ConstraintLayout root.
        switch (this.variant) {
            case 0:
                switch (this.variant) {
                    case 0:
                        return (ConstraintLayout) this.root;
                    default:
                        return (ConstraintLayout) this.root;
                }
            case 1:
                switch (this.variant) {
                    case 0:
                        return (ConstraintLayout) this.root;
                    default:
                        return (ConstraintLayout) this.root;
                }
            default:
                return (LinearLayout) this.root;
        }
    }
}
