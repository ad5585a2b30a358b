// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import android.content.Context;
import org.json.JSONObject;

public class w0_2 {
    public static void a(Context context, w0_2 target) {}
    public static void a(w0_2 target, JSONObject json) {}
    public static void a(w0_2 target, qb_2 value) {}
    public static void b(w0_2 target, S9 value) {}
    public static void c(w0_2 target, S9 value) {}
}
