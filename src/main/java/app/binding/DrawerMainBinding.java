/*
 * Binds the main screen's content views from a root that is already inflated. bind casts that root
 * to ConstraintLayout, finds each child by id with find and passes them all to the public
 * constructor, which only stores them. Nothing here inflates or checks the views, and getRoot
 * returns the ConstraintLayout type itself.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisanex.background.ui.custom.BlurShadowView;

import wallpaper.hd.live.background.R;

import static com.bumptech.glide.ViewLookup.find;

/**
 * Main content of the main screen: the fragment container, the title bar, the blur bar and the
 * three bottom tabs.
 */
public final class DrawerMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout fragmentContainer;
    public final LinearLayout containerNavi;
    public final ImageView btnMenu;
    public final TextView tvTitle;
    public final BlurShadowView blurShadow;
    public final LinearLayout tabsMainBottom;
    public final FrameLayout containerTabHome;
    public final FrameLayout containerTabCategories;
    public final FrameLayout containerTabFavorite;
    /**
     * The three tab views are CheckedTextView, so each one can carry a checked state of its own.
     */
    public final CheckedTextView homeTab;
    public final CheckedTextView categoriesTab;
    public final CheckedTextView favoriteTab;

    /**
     * Public, so a caller that already holds the views can build the binding without lookups; no
     * argument is checked for null.
     */
    public DrawerMainBinding(ConstraintLayout rootView,
                             FrameLayout fragmentContainer,
                             LinearLayout containerNavi,
                             ImageView btnMenu,
                             TextView tvTitle,
                             BlurShadowView blurShadow,
                             LinearLayout tabsMainBottom,
                             FrameLayout containerTabHome,
                             FrameLayout containerTabCategories,
                             FrameLayout containerTabFavorite,
                             CheckedTextView homeTab,
                             CheckedTextView categoriesTab,
                             CheckedTextView favoriteTab) {
        this.root = rootView;
        this.fragmentContainer = fragmentContainer;
        this.containerNavi = containerNavi;
        this.btnMenu = btnMenu;
        this.tvTitle = tvTitle;
        this.blurShadow = blurShadow;
        this.tabsMainBottom = tabsMainBottom;
        this.containerTabHome = containerTabHome;
        this.containerTabCategories = containerTabCategories;
        this.containerTabFavorite = containerTabFavorite;
        this.homeTab = homeTab;
        this.categoriesTab = categoriesTab;
        this.favoriteTab = favoriteTab;
    }

    /**
     * Arguments are positional and follow the constructor's order. Three FrameLayout and three
     * CheckedTextView parameters sit side by side, so swapping two ids of the same type still
     * compiles but binds the wrong views. rootView must be a ConstraintLayout, or the cast throws.
     */
    public static DrawerMainBinding bind(View rootView) {
        return new DrawerMainBinding((ConstraintLayout) rootView,
                find(rootView, R.id.fragment_container),
                find(rootView, R.id.container_navi),
                find(rootView, R.id.btn_menu),
                find(rootView, R.id.tv_title),
                find(rootView, R.id.blur_shadow),
                find(rootView, R.id.tabs_main_bottom),
                find(rootView, R.id.container_tab_home),
                find(rootView, R.id.container_tab_categories),
                find(rootView, R.id.container_tab_favorite),
                find(rootView, R.id.home_tab),
                find(rootView, R.id.categories_tab),
                find(rootView, R.id.favorite_tab));
    }

    /**
     * Narrower return type than the View of ViewBinding, so callers get ConstraintLayout methods
     * without a cast.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
