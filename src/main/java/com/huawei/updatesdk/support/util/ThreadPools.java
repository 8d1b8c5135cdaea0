/*
 * Creates shared executors once, when the class loads.
 */
package com.huawei.updatesdk.support.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    public static final ThreadPoolExecutor fixedPool;
    public static final ThreadPoolExecutor singlePool;

    static {
        // Core and maximum are both 2, so at most two tasks run at once and the unbounded queue
        // holds the rest.
        ThreadPoolExecutor tpe_fixedPool = new ThreadPoolExecutor(0x2, 0x2, 0xa, TimeUnit.SECONDS, new LinkedBlockingQueue());
        fixedPool = tpe_fixedPool;
        ThreadPoolExecutor tpe_iopoll = new ThreadPoolExecutor(0x2, 0x3, 0xa, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // With core size 0 and an unbounded queue at most one thread runs, so tasks execute one at
        // a time in submission order and the thread exits after 10 idle seconds.
        singlePool = new ThreadPoolExecutor(0x0, 0x1, 0xa, TimeUnit.SECONDS, new LinkedBlockingQueue());
        ThreadPoolExecutor cp_net = new ThreadPoolExecutor(0x0, 0x1, 0x3c, TimeUnit.SECONDS, new LinkedBlockingQueue());
    }
}
