/*
 * Keeps one process-wide pool, built lazily as a single-thread logging scheduler and rebuilt
 * whenever the held one has been shut down.
 */
package com.mitetia.sdk.common.concurrent;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Holds the shared executor for background tasks
 */
public class TaskExecutor2 {

    private static ScheduledThreadPoolExecutor executor;

    public static synchronized ScheduledThreadPoolExecutor getExecutor() {
        if (executor == null || executor.isShutdown()) {
            executor = new Scheduler2();
        }
        return executor;
    }

    /**
     * Passing null makes the next get create a fresh default pool.
     */
    public static synchronized void setExecutor(ScheduledThreadPoolExecutor executor) {
        TaskExecutor2.executor = executor;
    }
}
