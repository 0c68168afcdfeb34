package com.lanlazo.misnap.misnapworkflow_ux2.timeout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Notifies listeners when no user interaction has occurred for the warning
 * time or the timeout time.
 *
 * <pre>{@code
 * TimeoutMonitor monitor = new TimeoutMonitor.Builder()
 *         .timeoutTime(300, TimeUnit.SECONDS)
 *         .warningTime(60, TimeUnit.SECONDS)
 *         .build();
 *
 * monitor.addListener(new TimeoutMonitor.Listener()
 * {
 *     {@literal @}Override
 *     public void onTimeout(@NonNull TimeoutMonitor monitor) {
 *          // timeout occurred. do something
 *     }
 *
 *     {@literal @}Override
 *     public void onWarning(@NonNull TimeoutMonitor monitor) {
 *          // warning occured. do something
 *     }
 * });
 *
 * monitor.start();
 *
 * // in the user activity...
 * if (someInteractionOccurred) {
 *     monitor.reset(false);
 * }
 * }</pre>
 */
public class TimeoutMonitor implements Scheduler.Schedulable {

    static final String TAG = "TimeoutMonitor";
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /**
     * The time scheduler which is used to periodically run tick.
     */
    @NonNull
    private final Scheduler scheduler;

    /**
     * True if a timeout has been encountered. false, otherwise.
     */
    private volatile boolean hasTimedOut;

    /**
     * True if a timeout warning has been encountered. false, otherwise.
     */
    private volatile boolean hasWarned;

    /**
     * The last time the monitor encountered some user interaction.
     * Measured in nanoseconds.
     */
    private volatile long lastInteractionTimeNanos;

    /**
     * Timeout time in nanoseconds.
     */
    private long timeoutNanos;

    /**
     * Warning time in nanoseconds. This time should be less than the timeout time.
     */
    private long warningNanos;

    /**
     * Constructor
     * @param scheduler application time scheduler.
     * @param warningNanos warning time in nanoseconds.
     * @param timeoutNanos timeout time in nanoseconds.
     */
    public TimeoutMonitor(@NonNull Scheduler scheduler, long warningNanos, long timeoutNanos)
    {
        this.scheduler = scheduler;
        this.warningNanos = warningNanos;
        this.timeoutNanos = timeoutNanos;
        this.lastInteractionTimeNanos = scheduler.nanoTime();
    }

    /**
     * Throws if either time is zero or the warning time is not less than the timeout time.
     */
    public static void checkSettings(long warningNanos, long timeoutNanos)
    {
        if (warningNanos == 0) {
            throw new IllegalStateException("Warning time cannot be zero");
        }

        if (timeoutNanos == 0) {
            throw new IllegalStateException("Timeout time cannot be zero");
        }

        if (warningNanos >= timeoutNanos) {
            throw new IllegalStateException("Warning time (" + warningNanos + " ns) cannot be greater than or equal to "
                    + "timeout time (" + timeoutNanos + " ns)");
        }
    }

    /**
     * Tell all listeners that a timeout has occurred.
     */
    private void dispatchTimeout()
    {
        // The flag is set before listeners run, so a listener that calls reset(true) inside
        // onTimeout really clears it instead of being overwritten.
        hasTimedOut = true;

        for (Listener listener : listeners) {
            // Listeners run on the scheduler's thread. A listener added during iteration is not
            // seen until the next dispatch.
            listener.onTimeout(this);
        }
    }

    /**
     * Tell all listeners that a timeout warning has occurred.
     */
    private void dispatchWarning()
    {
        // Set before notifying for the same reason as in dispatchTimeout.
        hasWarned = true;

        for (Listener listener : listeners) {
            listener.onWarning(this);
        }
    }

    /**
     *
     * @return the number of nanoseconds since the last user interaction.
     */
    private long elapsedTimeNanos()
    {
        // lastInteractionTimeNanos is the construction time until the first reset, so without a
        // reset before start, elapsed time counts from construction.
        return scheduler.nanoTime() - lastInteractionTimeNanos;
    }

    private long remainingTimeoutTimeNanos()
    {
        // For example, a 300 s timeout with 100 s elapsed leaves 200,000,000,000 ns. The result
        // goes negative once the time has passed.
        return timeoutNanos - elapsedTimeNanos();
    }

    private long remainingWarningTimeNanos()
    {
        return warningNanos - elapsedTimeNanos();
    }

    public void addListener(@NonNull Listener listener)
    {
        // Duplicates by equals are skipped, so each listener gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean isRunning()
    {
        return scheduler.isRunning();
    }

    public long remainingTimeoutTime(@NonNull TimeUnit timeUnit)
    {
        // convert truncates toward zero: 1.7 s remaining reports 1, and -0.5 s reports 0.
        return timeUnit.convert(remainingTimeoutTimeNanos(), TimeUnit.NANOSECONDS);
    }

    public long remainingWarningTime(@NonNull TimeUnit timeUnit)
    {
        return timeUnit.convert(remainingWarningTimeNanos(), TimeUnit.NANOSECONDS);
    }

    /**
     * Resets the last interaction time.
     *
     * @param force <code>true</code> ignores having timed out, false otherwise.
     * @return TimeoutMonitor
     */
    public @NonNull TimeoutMonitor reset(boolean force)
    {
        // Without force, a reset after the timeout time has passed is ignored, even if no tick has
        // dispatched it yet. The monitor stays timed out until reset(true).
        if (force || !shouldTimeout()) {
            lastInteractionTimeNanos = scheduler.nanoTime();
            hasWarned = false;
            hasTimedOut = false;
        }
        return this;
    }

    public boolean shouldTimeout()
    {
        // Reaching exactly zero remaining counts as timed out.
        return (remainingTimeoutTimeNanos() <= 0);
    }

    public boolean shouldWarn()
    {
        return (remainingWarningTimeNanos() <= 0);
    }

    /**
     * Starts the monitoring process.
     */
    public void start()
    {
        // Repeated start calls do nothing while running, which avoids SimpleScheduler's
        // IllegalStateException.
        if (!scheduler.isRunning()) {
            scheduler.schedule(this);
        }
    }

    public void stop()
    {
        scheduler.cancel();
    }

    @Override
    public void tick()
    {
        // Timeout is checked first. If both thresholds are passed by the same tick, only onTimeout
        // fires and the warning is skipped. After a timeout nothing fires until a successful
        // reset.
        if (!hasTimedOut && shouldTimeout()) {
            dispatchTimeout();
        }
        else if (!hasTimedOut && !hasWarned && shouldWarn()) {
            dispatchWarning();
        }
    }

    /**
     * Listener for TimeoutMonitor events. NOTE that:
     * <ol>
     *     <li>Timeout and warning will not occur at the same time.
     *     </li>
     *     <li>onWarning will be dispatched only once until there is a successful
     *         call to {@link TimeoutMonitor#reset(boolean)} after the warning and before
     *         timeout.
     *     </li>
     *     <li>onTimeout will be dispatched only once until there is a successful
     *         call to {@link TimeoutMonitor#reset(boolean)} after the timeout.
     *     </li>
     * </ol>
     */
    public interface Listener
    {
        /**
         * Called when an interaction timeout occurs.
         * The interaction timeout will not occur at the same time as an interaction warning.
         * @param sender the TimeoutMonitor that initiated the event.
         */
        void onTimeout(@NonNull TimeoutMonitor sender);

        /**
         * Called when an interaction warning occurs.
         * The interaction warning will not occur at the same time as the interaction timeout.
         * @param sender the TimeoutMonitor that initiated the event.
         */
        void onWarning(@NonNull TimeoutMonitor sender);
    }

    public static class Builder
    {
        /**
         * Time scheduler used to schedule timer "ticks"
         */
        @Nullable
        private Scheduler scheduler;

        /**
         * Timeout time in nanoseconds.
         */
        private long timeoutNanos;

        /**
         * Warning time in nanoseconds.
         * The warning time should always be less than the timeout time.
         */
        private long warningNanos;

        public TimeoutMonitor build()
        {
            // Unset times stay 0 and make this throw, so both timeoutTime and warningTime are
            // required. Constructing TimeoutMonitor directly skips this check.
            checkSettings(warningNanos, timeoutNanos);

            Scheduler effectiveScheduler = scheduler;
            if (effectiveScheduler == null) {
                // The default ticks once per second, so events can arrive up to about a second
                // after their threshold.
                effectiveScheduler = new SimpleScheduler(1, TimeUnit.SECONDS);
            }

            return new TimeoutMonitor(effectiveScheduler, warningNanos, timeoutNanos);
        }

        /**
         * Time scheduler used to schedule timer "ticks"
         * @param scheduler a {@link Scheduler} instance.
         * @return this builder, with the scheduler set.
         */
        public Builder scheduler(@Nullable Scheduler scheduler)
        {
            this.scheduler = scheduler;
            return this;
        }

        /**
         * Sets the timeout time.
         * @param timeout setTime to timeout.
         * @param timeUnit time unit of the timeout setTime parameter {@link TimeUnit}
         * @return this builder, with timeout set.
         */
        public Builder timeoutTime(long timeout, @NonNull TimeUnit timeUnit)
        {
            // toNanos saturates at Long.MAX_VALUE instead of overflowing.
            this.timeoutNanos = timeUnit.toNanos(timeout);
            return this;
        }

        /**
         * Sets the time for which the timeout warning is fired. The warning time must
         * be less than timeout time. The warning time, together with timeout time, determine
         * the full timeout interval. For example, if the timeout setTime is set to 60 seconds
         * and the warning setTime is set to 30 seconds, then you will hear the warning
         * after 30 seconds followed by timeout at 60 seconds.
         * @param warning setTime to warn of impending timeout
         * @param timeUnit time unit for the warning parameter
         * @return this builder, with the warning setTime set.
         */
        public Builder warningTime(long warning, @NonNull TimeUnit timeUnit)
        {
            this.warningNanos = timeUnit.toNanos(warning);
            return this;
        }
    }
}
