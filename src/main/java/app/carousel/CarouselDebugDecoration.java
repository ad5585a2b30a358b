/*
 * After the children are drawn, draws one debug line per entry in items over a RecyclerView laid
 * out by a CarouselLayoutManager. Each pass sets the stroke width from a dimension resource and
 * blends a color. The result of k1() chooses a vertical or horizontal line, whose ends come from
 * the layout manager's size and padding.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.State;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import app.colors.ColorTools;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wallpaper.hd.live.background.R;

public final class CarouselDebugDecoration extends ItemDecoration {
    /**
     * Shared across draws; its width and color are overwritten before each line is drawn.
     */
    public final Paint paint = new Paint();

    public final List<Keyline> items = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        // Initial width and color; onDrawOver replaces the width from a resource before drawing
        // anything.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, State state) {
        super.onDrawOver(canvas, recyclerView, state);

        // getDimension returns pixels, so this width is already scaled for the display.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (Keyline item : items) {
            ThreadLocal tempValues = ColorTools.tempValues;
            // Blend between the two debug colors
            float progress = 0.0F;
            // Each channel is first * (1 - progress) + second * progress, truncated to int. For
            // example, channels 255 and 0 at progress 0.25 give 191.25, which is stored as 191.
            float inverse = 1.0F - progress;
            float alpha = Color.alpha(-65281) * inverse + Color.alpha(-16776961) * progress;
            float red = Color.red(-65281) * inverse + Color.red(-16776961) * progress;
            float green = Color.green(-65281) * inverse + Color.green(-16776961) * progress;
            float blue = Color.blue(-65281) * inverse + Color.blue(-16776961) * progress;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));

            // The layout manager must be a CarouselLayoutManager, or this cast and the casts below
            // throw ClassCastException.
            boolean isHorizontal = ((CarouselLayoutManager) recyclerView.getLayoutManager()).k1();

            if (isHorizontal) {
                CarouselAxis axis = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int top = 0;
                // Top is 0 for key 0 and the top padding otherwise. The bottom below is the full
                // height for key 0, and height minus bottom padding otherwise; for example, height
                // 600 with bottom padding 20 gives 580.
                switch (axis.orientKey) {
                    case 0:
                        break;
                    default:
                        top = axis.carouselLayoutManager.getPaddingTop();
                        break;
                }
                CarouselAxis bottomAxis = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                LayoutManager layoutManager = bottomAxis.carouselLayoutManager;
                int bottom;
                switch (bottomAxis.orientKey) {
                    case 0:
                        bottom = layoutManager.getHeight();
                        break;
                    default:
                        bottom = layoutManager.getHeight() - layoutManager.getPaddingBottom();
                        break;
                }
                canvas.drawLine(0.0F, top, 0.0F, bottom, paint);
            } else {
                CarouselAxis axis = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int start = 0;
                // Start is the left padding for key 0 and 0 otherwise; the end of the line comes
                // from CarouselAxis.endOffset.
                switch (axis.orientKey) {
                    case 0:
                        start = axis.carouselLayoutManager.getPaddingLeft();
                        break;
                    default:
                        break;
                }
                float end = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.endOffset();
                canvas.drawLine(start, 0.0F, end, 0.0F, paint);
            }
        }
    }
}
