package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.RootBinding;

/**
 * Two constructors fill the same fields from different view types; variant tells which one was
 * used.
 */
public final class CardBinding implements RootBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final View footer;
    public final TextView label;
    public final ImageView icon;
    public final LinearLayout content;
    public final View frame;

    public CardBinding(ConstraintLayout rootView,
                       ConstraintLayout layout,
                       ImageView icon,
                       LinearLayout content,
                       TextView label,
                       TextView frame,
                       TextView footer) {
        // The layout argument is not stored, and here frame and footer are TextViews.
        this.variant = 1;
        this.root = rootView;
        this.frame = frame;
        this.icon = icon;
        this.content = content;
        this.label = label;
        this.footer = footer;
    }

    public CardBinding(ConstraintLayout rootView,
                       FrameLayout frame,
                       LinearLayout content,
                       ImageView icon,
                       ConstraintLayout layout,
                       RecyclerView footer,
                       TextView label) {
        // Here frame is a FrameLayout and footer a RecyclerView, so casts made from footer must
        // check variant first.
        this.variant = 0;
        this.root = rootView;
        this.frame = frame;
        this.content = content;
        this.icon = icon;
        this.footer = footer;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
