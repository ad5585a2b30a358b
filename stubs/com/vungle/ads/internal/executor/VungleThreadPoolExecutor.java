// Stand-in for Vungle's executor type.
package com.vungle.ads.internal.executor;

public class VungleThreadPoolExecutor {
}
