/*
 * Binds the browse screen, a LinearLayout root holding a back icon, a title and a WebView. inflate
 * checks each of these in that order, then returns a binding holding them or throws an exception
 * naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import wallpaper.hd.live.background.R;

public final class WebBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final WebView content;

    public WebBinding(LinearLayout rootView,
                      AppCompatImageView icon,
                      AppCompatTextView title,
                      WebView content) {
        this.root = rootView;
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    public static WebBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached and the caller must place it.
        View rootView = inflater.inflate(R.layout.activity_browse, null, false);
        int id;
        missingId:
        {
            id = R.id.iv_back;
            // These ids must resolve to AppCompatImageView and AppCompatTextView instances, or the
            // assignment throws ClassCastException.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;
            id = R.id.tv_title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.web_view;
            WebView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) break missingId;
            // The root must be a LinearLayout for this cast to succeed.
            return new WebBinding((LinearLayout) rootView, icon, title, content);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
