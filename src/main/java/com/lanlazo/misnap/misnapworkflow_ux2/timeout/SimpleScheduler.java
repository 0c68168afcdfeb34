/*
 * Runs a Schedulable's tick on one background thread at a fixed rate and reads time from the
 * elapsed-since-boot clock. The schedule method refuses to start while a task is active. The
 * cancel method stops the task and shuts the executor down, so the next schedule builds a fresh
 * executor.
 */
package com.lanlazo.misnap.misnapworkflow_ux2.timeout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.SystemClock;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SimpleScheduler implements Scheduler
{
    @NonNull
    private ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    private final long period;

    @Nullable
    private ScheduledFuture<?> scheduledFuture;

    @NonNull
    private final TimeUnit unit;

    public SimpleScheduler(long period, @NonNull TimeUnit unit)
    {
        this.period = period;
        this.unit = unit;
    }

    @Override
    public void cancel()
    {
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
            scheduledFuture = null;
            // A shut-down executor accepts no new tasks, which is why schedule replaces it.
            executor.shutdown();
        }
    }

    @Override
    public boolean isRunning()
    {
        // Also false once tick throws, because a fixed-rate task stops repeating after an
        // exception.
        return scheduledFuture != null && !scheduledFuture.isDone();
    }

    @Override
    public long nanoTime()
    {
        return SystemClock.elapsedRealtimeNanos();
    }

    @Override
    public void schedule(@NonNull final Schedulable schedulable)
    {
        if (isRunning()) {
            throw new IllegalStateException("Already scheduled. Must be cancelled before scheduling again.");
        }

        if (executor.isShutdown()) {
            executor = new ScheduledThreadPoolExecutor(1);
        }

        // A zero initial delay ticks at once. With period 1 and SECONDS, ticks run at 0, 1, 2
        // seconds.
        scheduledFuture = executor.scheduleAtFixedRate(() -> schedulable.tick(), 0, period, unit);
    }
}
