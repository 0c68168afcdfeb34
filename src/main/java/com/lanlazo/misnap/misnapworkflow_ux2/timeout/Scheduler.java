package com.lanlazo.misnap.misnapworkflow_ux2.timeout;

import androidx.annotation.NonNull;

/**
 * Runs a {@link Schedulable} periodically.
 */
public interface Scheduler
{
    /**
     * Stops the scheduled task, if any.
     */
    public void cancel();

    /**
     * @return true if running, false otherwise.
     */
    public boolean isRunning();

    /**
     * @return the number of nanoseconds since boot.
     */
    public long nanoTime();

    /**
     *
     * @param schedulable a {@link TimeoutMonitor}
     */
    public void schedule(@NonNull Schedulable schedulable);

    /**
     * Called once per period by the scheduler. With SimpleScheduler the first call comes at once
     * and runs on its executor thread, not the caller's.
     */
    public interface Schedulable
    {
        void tick();
    }
}
