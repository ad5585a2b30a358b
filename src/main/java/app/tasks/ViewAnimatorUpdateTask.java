/*
 * Receives each frame of a ValueAnimator and either passes the view and animator to one of two
 * static F0 methods with a c7_2 target, or asks the parent of a view held by an
 * AppCompatAnimation's owner to redraw.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.F0;
import com.inmobi.media.c7_2;

import ui.AppCompatAnimation;

public final class ViewAnimatorUpdateTask implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;
    public final android.view.View view;

    public ViewAnimatorUpdateTask(android.view.View view, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int mode = this.mode;
        android.view.View view = this.view;
        Object target = this.target;

        switch (mode) {
            case 0:
                F0.b((c7_2) target, view, animator);
                break;
            case 1:
                F0.a((c7_2) target, view, animator);
                break;
            // Here target must be an AppCompatAnimation whose owner is a u0_2 and whose f field
            // currently has a View parent; invalidating that parent on every frame makes it redraw
            // with the animated state.
            default:
                ((View)((androidx.appcompat.app.u0_2)((AppCompatAnimation)target).owner).f.getParent()).invalidate();
                break;
        }
    }
}
