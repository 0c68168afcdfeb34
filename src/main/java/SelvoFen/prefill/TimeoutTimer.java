/*
 * Fires a listener once a set number of nanoseconds has passed since construction, driven by ticks
 * from a TickSource. start hands the timer to the clock, and each tick compares elapsed time with
 * the timeout. On expiry the listener runs and the clock is cancelled. Builder supplies a default
 * clock when none is set, and its timeout defaults to 0, which expires on the first tick.
 */
package SelvoFen.prefill;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.timer.ScheduledTickSource;
import SelvoFen.timer.TickSource;

import java.util.concurrent.TimeUnit;

public class TimeoutTimer implements TickSource.TickListener {
    public static final String TAG = "e";
    @Nonnull
    public final TickSource clock;
    public TimeoutListener listener;
    public long startNanos;
    public long timeoutNanos;

    public interface TimeoutListener {
        void onTimeout(@Nonnull TimeoutTimer timeoutTimer);
    }

    public TimeoutTimer(@Nonnull TickSource tickSource, long timeout) {
        this.clock = tickSource;
        this.timeoutNanos = timeout;
        // Elapsed time counts from construction, not from start, so any delay before start
        // shortens the wait.
        this.startNanos = tickSource.nanoTime();
    }

    private long elapsedNanos() {
        return this.clock.nanoTime() - this.startNanos;
    }

    public TimeoutTimer(TickSource tickSource, long timeout, Placeholder placeholder) {
        this(tickSource, timeout);
    }

    public void cancel2() {
        this.clock.cancel();
    }

    public void setListener(TimeoutListener timeoutListener) {
        this.listener = timeoutListener;
    }

    public void start() {
        // Keeps the timer from being registered twice on a clock that is already running.
        if (this.clock.isRunning()) {
            return;
        }
        this.clock.start(this);
    }

    @Override
    public void tick() {
        TimeoutListener timeoutListener;
        // With a 10-second timeout, a tick at 9.5 s elapsed leaves 0.5 s and returns, while one at
        // 10 s fires. With a null listener the timer never fires and the clock keeps running.
        if (this.timeoutNanos - elapsedNanos() > 0 || (timeoutListener = this.listener) == null) {
            return;
        }
        timeoutListener.onTimeout(this);
        cancel2();
    }

    public static class Builder {
        @Nullable
        public TickSource clock;
        public long timeoutNanos;

        public TimeoutTimer build() {
            TickSource tickSource = this.clock;
            if (tickSource == null) {
                tickSource = new ScheduledTickSource(1L, TimeUnit.SECONDS);
            }
            return new TimeoutTimer(tickSource, this.timeoutNanos, null);
        }

        public Builder setClock(@Nullable TickSource tickSource) {
            this.clock = tickSource;
            return this;
        }

        public Builder setTimeout(long timeout, @Nonnull TimeUnit timeUnit) {
            this.timeoutNanos = timeUnit.toNanos(timeout);
            return this;
        }
    }
}
