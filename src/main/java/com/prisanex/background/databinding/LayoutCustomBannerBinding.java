/*
 * View binding for the banner layout, whose root view is itself the ViewPager2 that shows the
 * pages.
 */
package com.prisanex.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import wallpaper.hd.live.background.R;

/**
 * The banner's layout is the ViewPager2 itself.
 */
public final class LayoutCustomBannerBinding implements ViewBinding {
    public final ViewPager2 root;
    public final ViewPager2 viewPager;

    public LayoutCustomBannerBinding(ViewPager2 rootView, ViewPager2 viewPager) {
        this.root = rootView;
        this.viewPager = viewPager;
    }

    public static LayoutCustomBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only gives layout params here, and the root is added to it below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_custom_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both fields get the same inflated view. The cast throws ClassCastException if the
        // layout's root is not a ViewPager2.
        return new LayoutCustomBannerBinding((ViewPager2) root, (ViewPager2) root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
