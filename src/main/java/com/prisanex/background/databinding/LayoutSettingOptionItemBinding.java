/*
 * View binding for one drawer option row: a LinearLayout root with an icon and a title. Its
 * constructor is public, so callers can also wrap views they already have without inflating.
 */
package com.prisanex.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import wallpaper.hd.live.background.R;

import static com.bumptech.glide.ViewLookup.find;

/**
 * One drawer option: an icon and a title in a row.
 */
public final class LayoutSettingOptionItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivIcon;
    public final TextView tvTitle;

    public LayoutSettingOptionItemBinding(LinearLayout rootView, ImageView ivIcon, TextView tvTitle) {
        this.root = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public static LayoutSettingOptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent is passed with attach set to false, so the root still gets the parent's
        // layout params. It is added to the parent below only when asked.
        View root = inflater.inflate(R.layout.layout_setting_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // find throws NullPointerException with the resource name if the icon or title id is
        // missing.
        return new LayoutSettingOptionItemBinding((LinearLayout) root, find(root, R.id.iv_icon), find(root, R.id.tv_title));
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }
}
