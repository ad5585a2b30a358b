// Stand-in for Vungle's analytics client: sends nothing.
package com.vungle.ads;

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public class AnalyticsClient {
    public static void c(VungleThreadPoolExecutor executor) {}
}
