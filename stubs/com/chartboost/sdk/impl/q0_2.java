// Stand-in for Chartboost's video player: plays no ad.
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;

public class q0_2 {
    public static boolean b(q0_2 player, MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
    public void a(MediaPlayer mediaPlayer) {}
}
