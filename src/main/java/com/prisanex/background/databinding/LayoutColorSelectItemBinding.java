/*
 * View binding for one colour-picker cell. It inflates layout_color_select_item and holds the
 * FrameLayout root, the colour image and the selection-mark image. Its private constructor leaves
 * inflate as the only way to build it.
 */
package com.prisanex.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import wallpaper.hd.live.background.R;

import static com.bumptech.glide.ViewLookup.find;

public final class LayoutColorSelectItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivColor;
    public final ImageView ivSelect;

    private LayoutColorSelectItemBinding(FrameLayout rootView, ImageView ivColor, ImageView ivSelect) {
        this.rootView = rootView;
        this.ivColor = ivColor;
        this.ivSelect = ivSelect;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutColorSelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and the root is added to it below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_color_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // find throws NullPointerException naming the id when either image is missing from the
        // layout.
        return new LayoutColorSelectItemBinding((FrameLayout) root, find(root, R.id.iv_color), find(root, R.id.iv_select));
    }
}
