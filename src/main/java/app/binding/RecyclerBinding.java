package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.RootBinding;

/**
 * Holds a root ConstraintLayout with a holder frame and a RecyclerView.
 */
public final class RecyclerBinding implements RootBinding {
    public final ConstraintLayout root;
    public final FrameLayout holder;
    public final RecyclerView list;

    public RecyclerBinding(ConstraintLayout rootView,
                           FrameLayout holder,
                           RecyclerView list) {
        this.root = rootView;
        this.holder = holder;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
