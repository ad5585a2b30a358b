// Stand-in for Chartboost's crash handler: records nothing and passes the crash on.
package com.chartboost.sdk.impl;

public class d5_2 {
    public static void a(Thread.UncaughtExceptionHandler handler, Thread thread, Throwable throwable) {
        handler.uncaughtException(thread, throwable);
    }
}
