// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import org.json.JSONObject;

public class u9_2 {
    public static void b(JSONObject json) {}
}
