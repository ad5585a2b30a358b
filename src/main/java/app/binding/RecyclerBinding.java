/*
 * Binds the favorites fragment layout. inflate creates the ConstraintLayout root and optionally
 * adds it to a parent. It returns the holder FrameLayout and list RecyclerView, or throws with the
 * missing view's resource name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import wallpaper.hd.live.background.R;

public final class RecyclerBinding implements ViewBinding {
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

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root take layout params from parent
        // without being added yet. parent must be non-null when attachToParent is true.
        View rootView = inflater.inflate(R.layout.fragment_favorite, parent, false);
        // The view is added before the lookups run, so if a lookup fails the exception is thrown
        // with the root already in parent.
        if (attachToParent) parent.addView(rootView);
        int id;
        missingId:
        {
            id = R.id.holder;
            FrameLayout holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) break missingId;
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) break missingId;
            return new RecyclerBinding((ConstraintLayout) rootView, holder, list);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
