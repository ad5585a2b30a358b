/*
 * Binds the main screen: a DrawerLayout whose children include a main container, a drawer
 * container, a drawer menu include and a main-content include. inflate checks each required view
 * in order and wraps the four menu items in a variant 2 BannerBinding. It binds the main include
 * through DrawerMainBinding.bind, then builds a variant 0 binding. getRoot casts the shared root
 * according to the variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import wallpaper.hd.live.background.R;

public final class DrawerBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup root;
    public final View start;
    public final View end;
    public final View top;
    /**
     * middle and bottom are typed Object because inflate stores nested bindings in them rather
     * than views.
     */
    public final Object middle;
    public final Object bottom;

    /**
     * General constructor for callers that pass the variant and plain views; in this case the
     * middle and bottom slots hold views.
     */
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

    /**
     * Used by inflate: the DrawerLayout is both root and start, middle is the menu binding, and
     * bottom is the main-content binding.
     */
    public DrawerBinding(DrawerLayout rootView,
                         LinearLayout end,
                         LinearLayout top,
                         DrawerLayout start,
                         BannerBinding middle,
                         DrawerMainBinding bottom) {
        this.variant = 0;
        this.root = rootView;
        this.end = end;
        this.top = top;
        this.start = start;
        this.middle = middle;
        this.bottom = bottom;
    }

    /** The main screen: tv_title occurs twice, so each part is looked up inside its own include. */
    public static DrawerBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_main, null, false);
        int id;
        missingId:
        {
            id = R.id.container_main;
            LinearLayout end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) break missingId;
            id = R.id.container_drawer;
            LinearLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) break missingId;
            id = R.id.layout_drawer_menu;
            // The menu items below are searched only inside this include's subtree, so a matching
            // id elsewhere on the screen does not satisfy them.
            View menuRoot = ViewBindings.findChildViewById(rootView, id);
            if (menuRoot == null) break missingId;
            id = R.id.item_clear_cache;
            View clearCache = ViewBindings.findChildViewById(menuRoot, id);
            if (clearCache == null) break missingId;
            id = R.id.item_privacy_policy;
            View privacyPolicy = ViewBindings.findChildViewById(menuRoot, id);
            if (privacyPolicy == null) break missingId;
            id = R.id.item_feedback;
            View feedback = ViewBindings.findChildViewById(menuRoot, id);
            if (feedback == null) break missingId;
            id = R.id.item_clear_wallpaper;
            View clearWallpaper = ViewBindings.findChildViewById(menuRoot, id);
            if (clearWallpaper == null) break missingId;
            // Variant 2 makes BannerBinding.getRoot cast menuRoot to LinearLayout, which matches
            // this cast. The four items fill the image, icon, label and frame slots in that order.
            BannerBinding menu = new BannerBinding((LinearLayout) menuRoot, clearCache, privacyPolicy, feedback, clearWallpaper, 2);
            id = R.id.layout_main;
            View mainRoot = ViewBindings.findChildViewById(rootView, id);
            if (mainRoot == null) break missingId;
            // Runs only once mainRoot is known to be non-null, and its result becomes the bottom
            // slot.
            DrawerMainBinding main = DrawerMainBinding.bind(mainRoot);
            DrawerLayout drawer = (DrawerLayout) rootView;
            return new DrawerBinding(drawer, end, top, drawer, menu, main);
        }
        // Reached only through a break, when id holds the last id tried, which is the one whose
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public final View getRoot() {
        // Variant 0 casts to DrawerLayout, 1 casts to RelativeLayout, and 2 or any other value
        // casts to ConstraintLayout.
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
