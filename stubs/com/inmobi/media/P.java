// Stand-in for an InMobi SDK helper that runs a block: it runs it.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public class P {
    public static void a(Function0<?> block) {
        block.invoke();
    }
    public static void b(Function0<?> block) {
        block.invoke();
    }
}
