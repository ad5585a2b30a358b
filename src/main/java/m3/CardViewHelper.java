package m3;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import j7.GradientDrawableSpec;

/**
 * Gives a view a rounded GradientDrawable background: corner radius and stroke width in dp, solid
 * and stroke colours from colour resources, an optional shadow. Every setter restyles the view at
 * once; without a colour it is the translucent chip behind the preview clock.
 */
public final class CardViewHelper {
    /**
     * Default fill: black with alpha 0x4D (77 of 255, about 30% opaque).
     */
    private static final int DEFAULT_COLOR = 0x4D000000;
    /**
     * In dp. At density 3, 6 dp becomes 18 px.
     */
    private static final float DEFAULT_RADIUS = 6f;

    private final View view;
    private Drawable background;
    private float radius = DEFAULT_RADIUS;
    private float strokeWidth;
    private int strokeColorRes;
    private int colorRes;
    private boolean shadow;

    private CardViewHelper(View view) {
        this.view = view;
    }

    public static CardViewHelper of(View view) {
        return new CardViewHelper(view);
    }

    public View getView() {
        return view;
    }

    public Drawable getBackground() {
        return background;
    }

    /**
     * Only stores the drawable and leaves the view alone; the next start() replaces it.
     */
    public void setBackground(Drawable background) {
        this.background = background;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Each setter rebuilds the whole drawable, so setting n properties builds n drawables, and
     * only the last one stays.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        start();
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        start();
    }

    public void setStrokeColor(int colorRes) {
        this.strokeColorRes = colorRes;
        start();
    }

    public void setColor(int colorRes) {
        this.colorRes = colorRes;
        start();
    }

    public void setShadowEnable() {
        this.shadow = true;
        start();
    }

    /** Builds the background from the current settings and sets it on the view. */
    public void start() {
        // With no view, the settings are kept but nothing is drawn.
        if (view == null) return;
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawableSpec drawable = new GradientDrawableSpec();
        drawable.setCornerRadius(radius * density);
        // A colour resource of 0 means unset and gives DEFAULT_COLOR.
        drawable.setColor(colorRes == 0 ? DEFAULT_COLOR : ContextCompat.getColor(view.getContext(), colorRes));
        // No stroke at width 0. Example: 1.5 dp at density 2.625 rounds to 4 px. A stroke colour
        // resource of 0 gives a transparent stroke.
        if (strokeWidth > 0f) {
            int stroke = strokeColorRes == 0 ? Color.TRANSPARENT : ContextCompat.getColor(view.getContext(), strokeColorRes);
            drawable.setStroke(Math.round(strokeWidth * density), stroke);
        }
        background = drawable;
        view.setBackground(drawable);
        // Elevation is 4 dp, set only when the shadow is on. Nothing here turns it off again.
        if (shadow) view.setElevation(4f * density);
    }
}
