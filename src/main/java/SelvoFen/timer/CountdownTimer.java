package SelvoFen.timer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.sessionTimeout.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Checks elapsed time against the warning and timeout on each tick. Each callback fires at most
 * once until reset clears the flags.
 */
public class CountdownTimer implements TickSource.TickListener {
    public static final String TAG = "d";

    public interface TimerListener {

        /**
         * Action to take when timeout expires.
         *
         * This is fired once per timeout. It is a way to listen for up until timeout expires.
         *
         * @param countdownTimer Timer expired.
         */
        void onTimeout(@NonNull final CountdownTimer countdownTimer);

        /**
         * Action to take when nearing the timeout expiration.
         *
         * This is fired once per timeout.
         *
         * @param countdownTimer Timer has issued a warning.
         */
        void onWarning(@NonNull final CountdownTimer countdownTimer);
    }

    public long timeoutNanos;
    public long warningNanos;
    public boolean warningFired;
    public boolean timedOut;
    @NonNull public final TickSource ticker;
    public final List<TimerListener> listeners = new ArrayList<>();
    /**
     * Stays 0 until reset or restartClock runs. Until then, elapsed time is the ticker's raw
     * nanoTime.
     */
    public long startNanos;

    public static class Builder {
        @Nullable public TickSource ticker;
        public long timeoutNanos;
        public long warningNanos;

        public Builder setTicker(@Nullable final TickSource ticker) {
            this.ticker = ticker;
            return this;
        }

        public Builder setTimeout(final long duration, @NonNull final TimeUnit unit) {
            this.timeoutNanos = unit.toNanos(duration);
            return this;
        }

        public Builder setWarning(final long duration, @NonNull final TimeUnit unit) {
            this.warningNanos = unit.toNanos(duration);
            return this;
        }

        public CountdownTimer build() {
            // Validates before choosing the ticker. A Builder with no warning or no timeout set
            // throws, because both default to zero. With no ticker given, a 1-second
            // ScheduledTickSource is used.
            validateTimes(this.warningNanos, this.timeoutNanos);
            final TickSource ticker = this.ticker == null
                    ? new ScheduledTickSource(1L, TimeUnit.SECONDS)
                    : this.ticker;
            return new CountdownTimer(ticker, this.warningNanos, this.timeoutNanos);
        }
    }

    public static void validateTimes(final long warning, final long timeout) {
        if (warning == 0L) {
            throw new IllegalStateException("Warning time cannot be zero");
        }

        if (timeout == 0L) {
            throw new IllegalStateException("Timeout time cannot be zero");
        }
        // For example, warning 30 s with timeout 30 s throws, while 29 s with 30 s passes.
        if (warning >= timeout) {
            throw new IllegalStateException(
                    "Warning time ("
                            + warning
                            + " ns) cannot be greater than or equal to timeout time ("
                            + timeout
                            + " ns)");
        }
    }

    public CountdownTimer(
            @NonNull final TickSource ticker,
            final long warningNanos,
            final long timeoutNanos
    ) {
        this.ticker = ticker;
        this.timeoutNanos = timeoutNanos;
        this.warningNanos = warningNanos;
    }

    public void addListener(@NonNull final TimerListener timerListener) {
        // Duplicates are ignored by equals, so one listener is called once per event.
        if (!this.listeners.contains(timerListener)) {
            this.listeners.add(timerListener);
        }
    }

    /**
     * The flag is set before callbacks run, so a listener calling isTimedOut sees true. Listeners
     * must not add or remove listeners inside a callback, because iterating an ArrayList while it
     * changes fails.
     */
    public final void fireTimeout() {
        this.timedOut = true;
        for (final TimerListener listener : listeners) {
            listener.onTimeout(this);
        }
    }

    public final void fireWarning() {
        this.warningFired = true;
        for (final TimerListener timerListener : listeners) {
            timerListener.onWarning(this);
        }
    }

    /**
     * For example, a start of 1,000 and a nanoTime of 6,000 give 5,000 ns elapsed.
     */
    public final long elapsedNanos() {
        final long currentTime = ticker.nanoTime();
        return currentTime - this.startNanos;
    }

    /**
     * Get whether or not the timeout has actually timed out.
     *
     * This differs from the `isTimeoutExpired` method because it is a cached value. Only the listeners
     * will see when the timeout has expired.
     *
     * @return `true` if timed out. `false` if not.
     */
    public boolean isTimedOut() {
        return this.timedOut;
    }

    /**
     * Get whether or not the warning has been reached.
     *
     * This differs from the `isWarningExpired` method because it is a cached value. Only the listeners
     * will see when the warning has expired.
     *
     * @return `true` if warning has been reached. `false` if not
     */
    public boolean isWarned() {
        return this.warningFired;
    }

    /**
     * Get whether the timer is running or not.
     *
     * @return `true` if running. `false` if it is not.
     */
    public boolean isTicking() {
        return ticker.isRunning();
    }

    /**
     * Get remaining timeout.
     *
     * Will return negative values after timeout expires.
     *
     * @param timeUnit The units to return the remaining time value in.
     * @return The remaining time before timeout.
     */
    public long getTimeRemaining(@NonNull final TimeUnit timeUnit) {
        // convert truncates toward zero. 1.9 s remaining reads as 1 second, and -0.5 s reads as 0.
        return timeUnit.convert(timeoutRemainingNanos(), TimeUnit.NANOSECONDS);
    }

    public final long timeoutRemainingNanos() {
        return this.timeoutNanos - elapsedNanos();
    }

    /**
     * Get remaining warning.
     *
     * Will return negative values after warning timeout.
     *
     * @param timeUnit The units to return the remaining time value in.
     * @return The remaining time before warning is given off.
     */
    public long getWarningRemaining(@NonNull final TimeUnit timeUnit) {
        return timeUnit.convert(warningRemainingNanos(), TimeUnit.NANOSECONDS);
    }

    public final long warningRemainingNanos() {
        return this.warningNanos - elapsedNanos();
    }

    public void removeListener(@NonNull final TimerListener timerListener) {
        this.listeners.remove(timerListener);
    }

    /**
     * Restart the timer.
     *
     * @param isUserSessionActionRefresh true: Refresh all timers. false: Only refresh if timers have not gone past
     *                                   timeout.
     * @return this.
     */
    @NonNull
    public CountdownTimer reset(boolean isUserSessionActionRefresh) {
        // Does nothing while the app lifecycle is inactive. When isUserSessionActionRefresh is
        // false, a timer that has already expired is left expired.
        if (SessionManager.getInstance().getLifecycleMonitor().isActive() && (isUserSessionActionRefresh || (!isUserSessionActionRefresh && !isTimeoutExpired()))) {
            startNanos = ticker.nanoTime();
            warningFired = false;
            timedOut = false;
        }

        return this;
    }

    /**
     * Restart the timer.
     */
    public void restartClock() {
        // Moves only the start time. Fired flags stay set, so a warning or timeout that already
        // fired will not fire again.
        this.startNanos = ticker.nanoTime();
    }

    /**
     * Reset the timer with new duration.
     *
     * @param warning The length of time until a warning notice is fired.
     * @param warningUnit The units of the warning value.
     * @param timeout The length of time until timeout occurs.
     * @param timeoutUnit The units of the timeout value.
     * @return this.
     */
    @NonNull
    public CountdownTimer setDurations(
            final long warning,
            @NonNull final TimeUnit warningUnit,
            final long timeout,
            @NonNull final TimeUnit timeoutUnit
    ) {
        final long warningNanos = warningUnit.toNanos(warning);
        final long timeoutNanos = timeoutUnit.toNanos(timeout);
        // Validated before assignment, so an invalid pair leaves the old durations. startNanos is
        // untouched, so the new durations count from the last start.
        validateTimes(warningNanos, timeoutNanos);
        this.timeoutNanos = timeoutNanos;
        this.warningNanos = warningNanos;
        return this;
    }

    /**
     * Get whether the timeout has expired.
     *
     * @return `true` if expired. `false` if not.
     */
    public boolean isTimeoutExpired() {
        // Zero remaining counts as expired.
        return timeoutRemainingNanos() <= 0L;
    }

    /**
     * Get whether the warning time has expired.
     *
     * @return `true` if expired. `false` if not.
     */
    public boolean isWarningExpired() {
        return warningRemainingNanos() <= 0L;
    }

    /**
     * Starts the timer.
     */
    public void start() {
        if (!this.ticker.isRunning()) {
            ticker.start(this);
        }
    }

    /**
     * Stops the timer.
     */
    public void stop() {
        // Leaves startNanos and the flags as they are, so elapsed time keeps growing after stop.
        this.ticker.cancel();
    }

    @Override
    public void tick() {
        // Timeout wins. If both thresholds pass between two ticks, only onTimeout fires. The
        // warning is then never sent, because timedOut blocks it.
        if (!this.timedOut && this.isTimeoutExpired()) {
            this.fireTimeout();
        } else if (!this.timedOut && !this.warningFired && this.isWarningExpired()) {
            this.fireWarning();
        }
    }
}
