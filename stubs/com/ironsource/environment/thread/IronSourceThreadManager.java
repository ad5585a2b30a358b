// Stand-in for ironSource's thread manager: runs the task and releases the latch.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public class IronSourceThreadManager {
    public static void b(Runnable task, CountDownLatch latch) {
        task.run();
        latch.countDown();
    }
    public static void c(CountDownLatch latch) {
        latch.countDown();
    }
}
