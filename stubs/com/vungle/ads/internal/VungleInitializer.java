// Stand-in for Vungle's initializer: the SDK is never initialised.
package com.vungle.ads.internal;

import com.vungle.ads.VungleError;

public class VungleInitializer {
    public static void a(VungleInitializer initializer, VungleError error) {}
}
