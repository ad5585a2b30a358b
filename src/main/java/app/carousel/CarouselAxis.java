/*
 * Computes start and end pixel offsets along a carousel's axis from the CarouselLayoutManager's
 * width and padding. orientKey chooses between two formulas.
 */
package app.carousel;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import app.axis.AxisHelper;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselAxis extends AxisHelper {
    public final int orientKey;
    public final CarouselLayoutManager carouselLayoutManager;

    public CarouselAxis(int orientation, CarouselLayoutManager carouselLayoutManager, int orientKey) {
        super(orientation);
        this.orientKey = orientKey;
        this.carouselLayoutManager = carouselLayoutManager;
    }

    /**
     * Key 0 subtracts the right padding, and any other key uses the full width. For example, width
     * 1080 with right padding 24 gives 1056 for key 0 and 1080 otherwise.
     */
    public final int endOffset() {
        LayoutManager orientation = carouselLayoutManager;
        switch (orientKey) {
            case 0:
                return orientation.getWidth() - orientation.getPaddingRight();
            default:
                return orientation.getWidth();
        }
    }

    public final int startOffset() {
        int i = 0;
        switch (orientKey) {
            case 0:
                return 0;
            default:
                // For a non-zero key, the result is endOffset(), which is the full width, when
                // l1() returns true, and 0 otherwise. For example, width 1080 gives 1080 or 0.
                if (this.carouselLayoutManager.l1()) {
                    i = endOffset();
                } else {
                    switch (this.orientKey) {
                        case 0:
                            i = carouselLayoutManager.getPaddingLeft();
                            break;
                        default:
                            i = 0;
                            break;
                    }
                }
                return i;
        }
    }
}
