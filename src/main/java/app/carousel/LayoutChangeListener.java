/*
 * Reacts to view layout changes for one of several targets, chosen by kind. Kinds 0 and 1 treat
 * target as a CarouselLayoutManager and post a d_2 task only when the view's bounds actually
 * changed. Any other kind passes every argument to MultiBannerControlsContainer.b.
 */
package app.carousel;

import android.view.View;

import androidx.fragment.app.d_2;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // getClass() throws NullPointerException here if target is null, before any bounds
                // are compared.
                carouselLayoutManager.getClass();
                // A single differing edge counts as a change, for example left going from 0 to 10
                // while the other edges stay the same. Posting queues the task on the UI thread
                // instead of running it inside this callback.
                if (!(left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)) {
                    view.post(new d_2(carouselLayoutManager, 22));
                    return;
                }
                return;
            case 1:
                CarouselLayoutManager carouselLayoutManager2 = (CarouselLayoutManager) this.target;
                carouselLayoutManager2.getClass();
                if (!(left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)) {
                    view.post(new d_2(carouselLayoutManager2, 22));
                    return;
                }
                return;
            default:
                MultiBannerControlsContainer.b((MultiBannerControlsContainer) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
