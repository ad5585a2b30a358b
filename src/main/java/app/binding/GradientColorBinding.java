/*
 * Holds the activity_gradient_color views. inflate inflates the layout without a parent, casts its
 * root to ConstraintLayout and hands it to the private constructor, which fills every other field
 * by id through find under that root. Many fields are typed plain View, so callers reach only View
 * methods on them unless they cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import wallpaper.hd.live.background.R;

import static com.bumptech.glide.ViewLookup.find;

/**
 * Views of activity_gradient_color: the gradient preview, the clock and the bars that are shown
 * before and after the choice is confirmed.
 */
public final class GradientColorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView gradientView;
    public final View containerNavi;
    public final ImageView ivBack;
    public final View clockLayout;
    public final TextView tvPreviewTime;
    public final TextView tvPreviewDate;
    public final LinearLayout bottomOption;
    public final View btnGradientList;
    public final View btnGradientRandom;
    public final View btnGradientConfirm;
    public final View previewView;
    public final ImageView ivPreview;
    public final ImageView ivFavorite;
    public final View contentView;
    public final View btnDownload;
    public final View btnSet;
    public final View btnShare;
    public final ProgressBar loadingView;

    /**
     * Private, so inflate is the only way to create one; the fields are final and set once here.
     */
    private GradientColorBinding(ConstraintLayout rootView) {
        this.root = rootView;
        this.gradientView = find(rootView, R.id.gradient_view);
        this.containerNavi = find(rootView, R.id.container_navi);
        this.ivBack = find(rootView, R.id.iv_back);
        this.clockLayout = find(rootView, R.id.clock_layout);
        this.tvPreviewTime = find(rootView, R.id.tv_preview_time);
        this.tvPreviewDate = find(rootView, R.id.tv_preview_date);
        this.bottomOption = find(rootView, R.id.bottom_option);
        this.btnGradientList = find(rootView, R.id.btn_gradient_list);
        this.btnGradientRandom = find(rootView, R.id.btn_gradient_random);
        this.btnGradientConfirm = find(rootView, R.id.btn_gradient_confirm);
        this.previewView = find(rootView, R.id.preview_view);
        this.ivPreview = find(rootView, R.id.iv_preview);
        this.ivFavorite = find(rootView, R.id.iv_favorite);
        this.contentView = find(rootView, R.id.content_view);
        this.btnDownload = find(rootView, R.id.btn_download);
        this.btnSet = find(rootView, R.id.btn_set);
        this.btnShare = find(rootView, R.id.btn_share);
        // Typed ProgressBar here, while ActivityPreviewLiveBinding holds loading_view as a plain
        // View.
        this.loadingView = find(rootView, R.id.loading_view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static GradientColorBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached and the caller must attach it; the
        // cast needs the layout's root to be a ConstraintLayout.
        return new GradientColorBinding((ConstraintLayout) inflater.inflate(R.layout.activity_gradient_color, null, false));
    }
}
