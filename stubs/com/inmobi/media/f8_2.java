// Stand-in for the InMobi SDK's video view: plays no ad.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

public class f8_2 extends VideoView {
    public f8_2(Context context) {
        super(context);
    }
    public static void a(f8_2 view) {}
    public static boolean a(f8_2 view, MediaPlayer player, int what, int extra) {
        return false;
    }
    public static void b(f8_2 view) {}
    public static void c(f8_2 view, MediaPlayer player, int width, int height) {}
}
