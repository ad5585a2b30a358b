/*
 * Holds a ConstraintLayout root with title and subtitle text views. The constructor keeps only the
 * root, its third argument as title and its fifth argument as subtitle.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView subtitle;

    public TextBinding(ConstraintLayout rootView, TextView view, TextView title, ConstraintLayout layout,
                       TextView subtitle, int marker) {
        this.root = rootView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
