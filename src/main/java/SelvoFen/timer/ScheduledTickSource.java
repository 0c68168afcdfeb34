/*
 * Runs a listener's tick on a single-thread scheduled executor at a fixed rate, with the first
 * tick at once and later ticks off the caller's thread. start schedules only when no live future
 * exists. cancel clears the future so that a later start can schedule again. nanoTime reads
 * SystemClock.elapsedRealtimeNanos.
 */
package SelvoFen.timer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.SystemClock;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduledTickSource implements TickSource {
    @NonNull public final ScheduledThreadPoolExecutor executor;
    @Nullable public ScheduledFuture<?> scheduledFuture;
    public final long periodNanos;
    @NonNull public final TimeUnit periodUnit;

    public ScheduledTickSource(
            final long period,
            @NonNull final TimeUnit periodUnit
    ) {
        this.executor = new ScheduledThreadPoolExecutor(1);
        // Holds the raw period in periodUnit, not converted to nanoseconds; (4, MINUTES) stores 4,
        // and the pair is passed unchanged to scheduleAtFixedRate.
        this.periodNanos = period;
        this.periodUnit = periodUnit;
    }

    @Override
    public void start(@NonNull final TickListener tickListener) {
        if (!isRunning()) {
            scheduledFuture = executor.scheduleAtFixedRate(
                    tickListener::tick,
                    0L,
                    periodNanos,
                    periodUnit
            );
        }
    }

    @Override
    public void cancel() {
        if (scheduledFuture != null) {
            // Passing false lets a tick that is already running finish instead of interrupting it.
            scheduledFuture.cancel(false);
            scheduledFuture = null;
        }
    }

    @Override
    public boolean isRunning() {
        return scheduledFuture != null && !scheduledFuture.isDone();
    }

    @Override
    public long nanoTime() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
