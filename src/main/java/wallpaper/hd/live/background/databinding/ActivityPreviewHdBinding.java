/*
 * Binds the HD preview layout. inflate builds activity_preview_hd without a parent, and the
 * constructor resolves each view from the RelativeLayout root once. The four alias fields are
 * copied from fields already resolved, not looked up again.
 */
package wallpaper.hd.live.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import wallpaper.hd.live.background.R;

import static com.bumptech.glide.ViewLookup.find;

/**
 * HD preview screen. previewIcon, favoriteIcon, progressBar and progressText are the same views as
 * ivPreview, ivFavorite, progressDownload and tvDownloadProgress.
 */
public final class ActivityPreviewHdBinding implements ViewBinding {
    /**
     * Unlike the photo-select binding, the root is a public field. Code that needs it as a
     * RelativeLayout reads it here, because getRoot returns only View.
     */
    public final RelativeLayout root;
    public final View containerNavi;
    public final ViewPager2 viewPager;
    public final ImageView ivBack;
    public final ImageView ivPreview;
    public final ImageView ivFavorite;
    public final View cover;
    public final View btnDownload;
    public final View btnShare;
    public final TextView tvDownloadSize;
    public final ProgressBar progressDownload;
    public final TextView tvDownloadProgress;
    public final View loadingView;
    public final View previewLayout;
    public final View idleView;
    public final View busyView;
    public final ImageView previewIcon;
    public final ImageView favoriteIcon;
    public final ProgressBar progressBar;
    public final TextView progressText;

    private ActivityPreviewHdBinding(RelativeLayout rootView) {
        this.root = rootView;
        this.containerNavi = find(rootView, R.id.container_navi);
        this.viewPager = find(rootView, R.id.view_pager);
        this.ivBack = find(rootView, R.id.iv_back);
        this.ivPreview = find(rootView, R.id.iv_preview);
        this.ivFavorite = find(rootView, R.id.iv_favorite);
        this.cover = find(rootView, R.id.cover);
        this.btnDownload = find(rootView, R.id.btn_download);
        this.btnShare = find(rootView, R.id.btn_share);
        this.tvDownloadSize = find(rootView, R.id.tv_download_size);
        this.progressDownload = find(rootView, R.id.progress_download);
        this.tvDownloadProgress = find(rootView, R.id.tv_download_progress);
        this.loadingView = find(rootView, R.id.loading_view);
        this.previewLayout = find(rootView, R.id.preview_layout);
        this.idleView = find(rootView, R.id.idle_view);
        this.busyView = find(rootView, R.id.busy_view);
        // These copies must follow the lookups they read: Java rejects reading a blank final field
        // before it has been assigned.
        this.previewIcon = ivPreview;
        this.favoriteIcon = ivFavorite;
        this.progressBar = progressDownload;
        this.progressText = tvDownloadProgress;
    }

    /**
     * The cast throws ClassCastException if the layout's root is not a RelativeLayout; the null
     * parent leaves attaching to the caller.
     */
    public static ActivityPreviewHdBinding inflate(LayoutInflater inflater) {
        return new ActivityPreviewHdBinding((RelativeLayout) inflater.inflate(R.layout.activity_preview_hd, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
