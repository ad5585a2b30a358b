package com.prisanex.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;

import wallpaper.hd.live.background.R;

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
        View root = inflater.inflate(R.layout.layout_color_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.iv_color;
        ImageView ivColor = (ImageView) c_2.y(id, root);
        if (ivColor != null) {
            id = R.id.iv_select;
            ImageView ivSelect = (ImageView) c_2.y(id, root);
            if (ivSelect != null) {
                return new LayoutColorSelectItemBinding((FrameLayout) root, ivColor, ivSelect);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
