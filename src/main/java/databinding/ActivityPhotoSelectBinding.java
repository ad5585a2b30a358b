/*
 * Binds the photo-select screen's layout to typed fields. inflate builds activity_photo_select
 * without a parent, casts its root to ConstraintLayout and passes it to the private constructor.
 * The constructor looks up each view once from that root, so callers read fields instead of
 * searching the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wallpaper.hd.live.background.R;

import static com.bumptech.glide.ViewLookup.find;

public final class ActivityPhotoSelectBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView tvAlbumName;
    public final FrameLayout loadingLayout;
    public final FrameLayout contentLayout;
    public final RecyclerView rvPhotos;
    public final ScrollView albumCard;
    public final LinearLayout containerAlbums;

    /**
     * Each final field is resolved once from this root. A field therefore always refers to the
     * view inflated with this binding and is never looked up again.
     */
    private ActivityPhotoSelectBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivBack = find(rootView, R.id.iv_back);
        this.tvAlbumName = find(rootView, R.id.tv_album_name);
        this.loadingLayout = find(rootView, R.id.loading_layout);
        this.contentLayout = find(rootView, R.id.content_layout);
        this.rvPhotos = find(rootView, R.id.rv_photos);
        this.albumCard = find(rootView, R.id.album_card);
        this.containerAlbums = find(rootView, R.id.container_albums);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's own layout_ attributes are not applied, and the view is not
     * attached anywhere, so the caller must attach getRoot(). The cast throws ClassCastException
     * if the layout's root is not a ConstraintLayout.
     */
    public static ActivityPhotoSelectBinding inflate(LayoutInflater inflater) {
        return new ActivityPhotoSelectBinding(
                (ConstraintLayout) inflater.inflate(R.layout.activity_photo_select, null, false));
    }
}
