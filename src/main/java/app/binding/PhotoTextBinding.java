/*
 * Holds the activity_photo_text views. inflate inflates the layout without a parent, casts its
 * root to ConstraintLayout and passes it to the private constructor, which finds every other field
 * by id under that root through find. Views nested in the movable text box, such as editInput and
 * the move, rotate and close buttons, are searched from the screen root rather than from
 * draggableView. Two ColorSelectView fields carry the text colour row and the text background
 * colour row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.prisanex.background.ui.custom.ColorSelectView;

import wallpaper.hd.live.background.R;

import static com.bumptech.glide.ViewLookup.find;

/**
 * Views of activity_photo_text: the photo with its movable text box, the clock preview and the
 * colour and action bars.
 */
public final class PhotoTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View containerNavi;
    public final ImageView ivBack;
    public final ImageView ivPreview;
    public final ImageView ivFavorite;
    /**
     * Looks up the same id name as GradientColorBinding; each binding searches only its own
     * inflated layout.
     */
    public final View btnGradientConfirm;
    public final FrameLayout containerPhoto;
    public final ImageView photoView;
    public final ConstraintLayout draggableView;
    public final FrameLayout containerEditInput;
    public final EditText editInput;
    public final ImageView btnMove;
    public final ImageView btnRotate;
    public final ImageView btnClose;
    public final View clockLayout;
    public final TextView tvPreviewTime;
    public final TextView tvPreviewDate;
    public final LinearLayout bottomOption;
    /**
     * Both colour rows share one view class and are told apart only by their ids.
     */
    public final ColorSelectView fontColorSelect;
    public final ColorSelectView fontBgColorSelect;
    public final View btnDownload;
    public final View btnSet;
    public final View btnShare;
    public final ProgressBar loadingView;

    /**
     * Private, so inflate is the only way to create one; every field is final and set once here.
     */
    private PhotoTextBinding(ConstraintLayout rootView) {
        this.root = rootView;
        this.containerNavi = find(rootView, R.id.container_navi);
        this.ivBack = find(rootView, R.id.iv_back);
        this.ivPreview = find(rootView, R.id.iv_preview);
        this.ivFavorite = find(rootView, R.id.iv_favorite);
        this.btnGradientConfirm = find(rootView, R.id.btn_gradient_confirm);
        this.containerPhoto = find(rootView, R.id.container_photo);
        this.photoView = find(rootView, R.id.photo_view);
        this.draggableView = find(rootView, R.id.draggable_view);
        this.containerEditInput = find(rootView, R.id.container_edit_input);
        this.editInput = find(rootView, R.id.edit_input);
        this.btnMove = find(rootView, R.id.btn_move);
        this.btnRotate = find(rootView, R.id.btn_rotate);
        this.btnClose = find(rootView, R.id.btn_close);
        this.clockLayout = find(rootView, R.id.clock_layout);
        this.tvPreviewTime = find(rootView, R.id.tv_preview_time);
        this.tvPreviewDate = find(rootView, R.id.tv_preview_date);
        this.bottomOption = find(rootView, R.id.bottom_option);
        this.fontColorSelect = find(rootView, R.id.font_color_select);
        this.fontBgColorSelect = find(rootView, R.id.font_bg_color_select);
        this.btnDownload = find(rootView, R.id.btn_download);
        this.btnSet = find(rootView, R.id.btn_set);
        this.btnShare = find(rootView, R.id.btn_share);
        this.loadingView = find(rootView, R.id.loading_view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static PhotoTextBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached for the caller to attach; the cast
        // needs the layout's root to be a ConstraintLayout.
        return new PhotoTextBinding((ConstraintLayout) inflater.inflate(R.layout.activity_photo_text, null, false));
    }
}
