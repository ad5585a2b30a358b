// Stand-in for the InMobi SDK's video view: plays no ad.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

public class m6_2 extends VideoView {
    public m6_2(Context context) {
        super(context);
    }
    public static void a(m6_2 view, MediaPlayer player, int width, int height) {}
}
