package app.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Full-screen live preview: the still image, the video surface that replaces it once the file is
 * on disk, the clock and date, and the cover that closes the screen.
 */
public final class SingleLivePaperBinding implements ViewBinding {
    public final RelativeLayout root;
    public final View cover;
    public final ImageView image;
    public final SurfaceView surfaceView;
    public final TextView date;
    public final TextView time;

    /**
     * Unlike the inflated bindings, this class looks nothing up: every view comes from the caller
     * as given.
     */
    public SingleLivePaperBinding(RelativeLayout rootView,
                                  View cover,
                                  ImageView image,
                                  SurfaceView surfaceView,
                                  TextView date,
                                  TextView time) {
        this.root = rootView;
        this.cover = cover;
        this.image = image;
        this.surfaceView = surfaceView;
        this.date = date;
        this.time = time;
    }

    @Override
    public final RelativeLayout getRoot() {
        return root;
    }
}
