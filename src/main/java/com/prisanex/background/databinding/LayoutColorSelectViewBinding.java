/*
 * View binding for the colour-picker row, inflated from layout_color_select_view.
 */
package com.prisanex.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import wallpaper.hd.live.background.R;

public final class LayoutColorSelectViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout containerColors;

    private LayoutColorSelectViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The root LinearLayout is also the container that the colour cells go into, so both
        // fields hold the same view.
        this.containerColors = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutColorSelectViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and the root is attached below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_color_select_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutColorSelectViewBinding((LinearLayout) root);
    }
}
