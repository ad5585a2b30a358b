// Stand-in for the AnyThink SDK runtime: the SDK is never initialised, so it has no context.
package com.anythink.core.common.runtime;

import android.content.Context;

public class SdkRuntime {
    private static final SdkRuntime INSTANCE = new SdkRuntime();
    public static SdkRuntime getInstance() {
        return INSTANCE;
    }
    public Context getContext() {
        return null;
    }
}
