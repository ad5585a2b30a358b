// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;
import java.util.Map;

public class k3_2 {
    public static void a(Map map, Context context) {}
    public static void a(Integer value, Context context) {}
    public static void b(WindowInsets insets, Context context) {}
}
