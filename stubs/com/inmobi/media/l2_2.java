// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import java.util.List;

public class l2_2 {
    public static void a(List list) {}
}
