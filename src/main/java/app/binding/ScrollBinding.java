/*
 * Binds the category fragment layout, a RelativeLayout holding a ScrollView and a LinearLayout of
 * categories. inflate returns the binding, or throws an exception naming the first required id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import wallpaper.hd.live.background.R;

public final class ScrollBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout list;
    public final ScrollView scroll;

    public ScrollBinding(RelativeLayout rootView,
                         LinearLayout list,
                         ScrollView scroll) {
        this.root = rootView;
        this.list = list;
        this.scroll = scroll;
    }

    /**
     * parent supplies layout params and attachToParent decides whether addView runs. The list is
     * looked up before the scroll view, so if both are missing, ll_categories is the id reported.
     */
    public static ScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attachToParent) parent.addView(rootView);
        int id;
        missingId:
        {
            id = R.id.ll_categories;
            LinearLayout list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) break missingId;
            id = R.id.scroll_view;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) break missingId;
            // Fails with ClassCastException unless the layout root is a RelativeLayout.
            return new ScrollBinding((RelativeLayout) rootView, list, scroll);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
