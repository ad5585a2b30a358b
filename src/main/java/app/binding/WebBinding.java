package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.RootBinding;

/**
 * Holds a root LinearLayout with an icon, a title and a WebView.
 */
public final class WebBinding implements RootBinding {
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

    @Override
    public final View getRoot() {
        return root;
    }
}
