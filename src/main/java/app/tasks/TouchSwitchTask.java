/*
 * Routes touch events for a view to one of four static m3_2 handlers, picked by the mode fixed at
 * construction, passing the m3_2 target with the view and event.
 */
package app.tasks;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.m3_2;

public final class TouchSwitchTask implements View.OnTouchListener {
    public final int mode;
    public final m3_2 target;

    public TouchSwitchTask(m3_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int mode = this.mode;
        m3_2 target = this.target;
        // The handler's boolean is returned unchanged; true tells Android the touch was consumed,
        // so the view's own onTouchEvent is skipped.
        switch (mode) {
            case 0:
                return m3_2.a(target, view, event);
            case 1:
                return m3_2.d(target, view, event);
            case 2:
                return m3_2.c(target, view, event);
            default:
                return m3_2.b(target, view, event);
        }
    }
}
