// Stand-in for the bundled media player's DRM session manager; no DRM scheme is supported here.
package com.google.android.exoplayer2.drm;

import android.os.Looper;
import drm.SessionReference;
import java.util.HashSet;
import java.util.Set;
import player.TrackFormat;

public class b_2 {
    public final Set<SessionReference> n = new HashSet<>();
    public int p;
    public Looper t;
    public Object e(Looper looper, Object eventDispatcher, TrackFormat format, boolean placeholder) {
        return null;
    }
}
