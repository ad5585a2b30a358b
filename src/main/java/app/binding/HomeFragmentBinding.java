/*
 * Stores the home tab's views exactly as the public constructor receives them. Nothing here
 * inflates the layout or looks views up, and the two panels arrive as nested PanelBinding objects.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.prisanex.background.ui.custom.CustomBannerView;

/**
 * Home tab: banner, the two panels, the DIY button (also the header hidden on scroll) and the
 * scroll view.
 */
public final class HomeFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomBannerView banner;
    public final FrameLayout containerDiy;
    public final PanelBinding gridContainer;
    public final PanelBinding scrollContainer;
    public final ScrollView scrollView;
    public final View headerView;

    public HomeFragmentBinding(ConstraintLayout rootView,
                               CustomBannerView banner,
                               FrameLayout containerDiy,
                               PanelBinding gridContainer,
                               PanelBinding scrollContainer,
                               ScrollView scrollView) {
        this.root = rootView;
        this.banner = banner;
        this.containerDiy = containerDiy;
        this.gridContainer = gridContainer;
        this.scrollContainer = scrollContainer;
        this.scrollView = scrollView;
        // headerView is not a separate view but a second name for containerDiy, so anything done
        // through either name acts on the same frame.
        this.headerView = containerDiy;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
