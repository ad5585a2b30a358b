/*
 * View binding for the photo-blur editor screen. It covers the navigation bar, the blur and photo
 * image views, a loading spinner, the bottom options with the slider and the download, set and
 * share buttons, and a preview overlay with time and date. The constructor looks up every child by
 * id, so a layout missing any of them fails at once with NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import wallpaper.hd.live.background.R;

import static com.bumptech.glide.ViewLookup.find;

public final class ActivityPhotoBlurPaperBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Typed as a plain View, so any view kind in the layout satisfies it.
     */
    public final View containerNavi;
    public final ImageView ivBack;
    public final ImageView ivPreview;
    public final ImageView ivFavorite;
    public final FrameLayout containerPhoto;
    public final ImageView blurView;
    public final ImageView photoView;
    public final ProgressBar loadingView;
    public final LinearLayout bottomOption;
    public final SeekBar seekbar;
    public final ImageView btnBlurContrast;
    public final TextView btnDownload;
    public final TextView btnSet;
    public final TextView btnShare;
    public final ConstraintLayout containerPreview;
    public final TextView tvPreviewTime;
    public final TextView tvPreviewDate;
    public final TextView btnGradientConfirm;

    /**
     * Private, so instances come only from inflate.
     */
    private ActivityPhotoBlurPaperBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.containerNavi = find(rootView, R.id.container_navi);
        this.ivBack = find(rootView, R.id.iv_back);
        this.ivPreview = find(rootView, R.id.iv_preview);
        this.ivFavorite = find(rootView, R.id.iv_favorite);
        this.containerPhoto = find(rootView, R.id.container_photo);
        this.blurView = find(rootView, R.id.blur_view);
        this.photoView = find(rootView, R.id.photo_view);
        this.loadingView = find(rootView, R.id.loading_view);
        this.bottomOption = find(rootView, R.id.bottom_option);
        this.seekbar = find(rootView, R.id.seekbar);
        this.btnBlurContrast = find(rootView, R.id.btn_blur_contrast);
        this.btnDownload = find(rootView, R.id.btn_download);
        this.btnSet = find(rootView, R.id.btn_set);
        this.btnShare = find(rootView, R.id.btn_share);
        this.containerPreview = find(rootView, R.id.container_preview);
        this.tvPreviewTime = find(rootView, R.id.tv_preview_time);
        this.tvPreviewDate = find(rootView, R.id.tv_preview_date);
        this.btnGradientConfirm = find(rootView, R.id.btn_gradient_confirm);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPhotoBlurPaperBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's own layout params are dropped. The cast throws
        // ClassCastException unless the layout's root is a ConstraintLayout.
        return new ActivityPhotoBlurPaperBinding(
                (ConstraintLayout) inflater.inflate(R.layout.activity_photo_blur_paper, null, false));
    }
}
