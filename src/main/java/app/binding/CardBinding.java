/*
 * Binds the category papers screen. inflate loads the layout, looks up six required children by
 * id, and returns a binding holding them, or throws an exception naming the first id that is
 * absent. The two constructors set variant to 1 or 0, and getRoot returns the stored
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import wallpaper.hd.live.background.R;

public final class CardBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final View footer;
    public final TextView label;
    public final ImageView icon;
    public final LinearLayout content;
    public final View frame;

    /**
     * Variant 1 constructor, where frame is a TextView and footer is another TextView.
     */
    public CardBinding(ConstraintLayout rootView,
                       ConstraintLayout layout,
                       ImageView icon,
                       LinearLayout content,
                       TextView label,
                       TextView frame,
                       TextView footer) {
        this.variant = 1;
        this.root = rootView;
        this.frame = frame;
        this.icon = icon;
        this.content = content;
        this.label = label;
        this.footer = footer;
    }

    /**
     * Variant 0 constructor used by inflate: footer is the RecyclerView found as rv_papers, and
     * frame is the FrameLayout found as container_navi.
     */
    public CardBinding(ConstraintLayout rootView,
                       FrameLayout frame,
                       LinearLayout content,
                       ImageView icon,
                       ConstraintLayout layout,
                       RecyclerView footer,
                       TextView label) {
        this.variant = 0;
        this.root = rootView;
        this.frame = frame;
        this.content = content;
        this.icon = icon;
        this.footer = footer;
        this.label = label;
    }

    public static CardBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place getRoot() in the view
        // tree itself.
        View rootView = inflater.inflate(R.layout.activity_category_papers, null, false);
        int id;
        missingId:
        {
            id = R.id.container_navi;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) break missingId;
            id = R.id.container_empty;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) break missingId;
            id = R.id.iv_back;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;
            id = R.id.container_title;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) break missingId;
            id = R.id.rv_papers;
            RecyclerView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) break missingId;
            id = R.id.tv_title;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) break missingId;
            // The layout root must be a ConstraintLayout, or this cast fails.
            return new CardBinding((ConstraintLayout) rootView, frame, content, icon, layout, footer, label);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
