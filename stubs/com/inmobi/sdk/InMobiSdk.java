// Stand-in for the InMobi SDK entry point: it is never initialised.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void c(SdkInitializationListener listener, String accountId) {}
}
