/*
 * Holds the views of activity_preview_live. inflate inflates the layout without a parent, casts
 * its root to RelativeLayout and passes it to the private constructor, which looks each view up by
 * id under that root through find. The last four fields are not looked up but copied from fields
 * set earlier, so each pair of names refers to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import wallpaper.hd.live.background.R;

import static com.bumptech.glide.ViewLookup.find;

/**
 * Live preview screen. previewIcon, favoriteIcon, progressBar and progressText are the same views
 * as ivPreview, ivFavorite, progressDownload and tvDownloadProgress.
 */
public final class ActivityPreviewLiveBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ViewPager2 viewPager;
    public final ViewGroup containerNavi;
    public final ImageView ivBack;
    public final ImageView ivPreview;
    public final ImageView ivFavorite;
    public final View cover;
    public final TextView btnDownload;
    public final TextView btnShare;
    public final TextView tvDownloadSize;
    public final TextView tvDownloadProgress;
    public final ProgressBar progressDownload;
    public final View loadingView;
    public final View progressView;
    public final View defaultView;
    public final View activeView;
    public final ImageView previewIcon;
    public final ImageView favoriteIcon;
    public final ProgressBar progressBar;
    public final TextView progressText;

    /**
     * Private, so inflate is the only way to build one.
     */
    private ActivityPreviewLiveBinding(RelativeLayout rootView) {
        this.root = rootView;
        this.viewPager = find(rootView, R.id.view_pager);
        this.containerNavi = find(rootView, R.id.container_navi);
        this.ivBack = find(rootView, R.id.iv_back);
        this.ivPreview = find(rootView, R.id.iv_preview);
        this.ivFavorite = find(rootView, R.id.iv_favorite);
        this.cover = find(rootView, R.id.cover);
        this.btnDownload = find(rootView, R.id.btn_download);
        this.btnShare = find(rootView, R.id.btn_share);
        this.tvDownloadSize = find(rootView, R.id.tv_download_size);
        this.tvDownloadProgress = find(rootView, R.id.tv_download_progress);
        this.progressDownload = find(rootView, R.id.progress_download);
        this.loadingView = find(rootView, R.id.loading_view);
        this.progressView = find(rootView, R.id.progress_view);
        this.defaultView = find(rootView, R.id.default_view);
        this.activeView = find(rootView, R.id.active_view);
        // These aliases read fields assigned above and must stay after those lookups; Java rejects
        // reading a blank final field before it is assigned.
        this.previewIcon = ivPreview;
        this.favoriteIcon = ivFavorite;
        this.progressBar = progressDownload;
        this.progressText = tvDownloadProgress;
    }

    public static ActivityPreviewLiveBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root to be a RelativeLayout; with a null parent the view
        // comes back unattached, so the caller must add it to a window or parent itself.
        return new ActivityPreviewLiveBinding((RelativeLayout) inflater.inflate(R.layout.activity_preview_live, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
