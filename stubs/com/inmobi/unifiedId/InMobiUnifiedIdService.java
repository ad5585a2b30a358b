// Stand-in for the InMobi SDK's unified-id service: sends nothing.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a(InMobiUserDataModel userData) {}
    public static void b(InMobiUnifiedIdInterface callback) {}
}
