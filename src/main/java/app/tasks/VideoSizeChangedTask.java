/*
 * Forwards MediaPlayer video-size changes to a static method on f8_2 (mode 0) or m6_2 (other
 * modes), handing over the player and the new width and height; the stored View is cast to
 * whichever of the two the mode expects.
 */
package app.tasks;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.f8_2;
import com.inmobi.media.m6_2;

public final class VideoSizeChangedTask implements MediaPlayer.OnVideoSizeChangedListener {
    public final int mode;
    public final android.view.View view;

    public VideoSizeChangedTask(android.view.View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        int mode = this.mode;
        android.view.View view = this.view;
        // Width and height pass through as reported; MediaPlayer can report 0 for both when the
        // size is not yet known or there is no video.
        switch (mode) {
            case 0:
                f8_2.c((f8_2) view, player, width, height);
                break;
            default:
                m6_2.a((m6_2) view, player, width, height);
                break;
        }
    }
}
