// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import android.webkit.WebView;

public class S1 {
    public static void a(WebView view) {}
}
