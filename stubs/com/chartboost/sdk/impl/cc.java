// Stand-in for a Chartboost helper that runs a block: it runs it.
package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function0;

public class cc {
    public static void b(Function0<?> block) {
        block.invoke();
    }
    public static void c(Function0<?> block) {
        block.invoke();
    }
}
