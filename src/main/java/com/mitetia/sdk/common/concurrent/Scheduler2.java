/*
 * Wraps a scheduled thread pool so each task passed to execute or schedule is logged at debug
 * level with its class name and current queue length, then handed to the normal pool handling.
 */
package com.mitetia.sdk.common.concurrent;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.constants.LogTags;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Scheduled thread executor that allows for logging of scheduled and immediate tasks
 */
public class Scheduler2 extends ScheduledThreadPoolExecutor {

    public Scheduler2() {
        // One core thread, so queued tasks run one at a time.
        super(1);
    }

    @Override
    public void execute(Runnable task) {
        // The queue size is read before the task is added, and anonymous task classes log null as
        // their name.
        Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.CONCURRENCY, "Executing future: " + task.getClass().getCanonicalName()
                + "; queue length: " + getQueue().size());
        super.execute(task);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit timeUnit) {
        Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.CONCURRENCY, "Scheduling future: " + task.getClass().getCanonicalName()
                + "; queue length: " + getQueue().size());
        return super.schedule(task, delay, timeUnit);
    }
}
