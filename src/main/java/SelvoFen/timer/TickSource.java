package SelvoFen.timer;

import androidx.annotation.NonNull;

/**
 * One source supplies both the ticks and the clock, so elapsed time is measured against the same
 * nanoTime the ticker reports.
 */
public interface TickSource {

    /**
     * Listener for counting down a tick.
     */
    interface TickListener {

        /**
         * Action to take on every tick.
         */
        void tick();
    }

    /**
     * Start the ticker.
     *
     * @param tickListener The tick listener to use.
     */
    void start(@NonNull TickListener tickListener);

    /**
     * Cancel the ticker and fire no more ticks.
     */
    void cancel();

    /**
     * Get whether the ticker is running or not.
     *
     * @return `true` if running. `false` if not or never started.
     */
    boolean isRunning();

    /**
     * Get the nanosecond time.
     *
     * @return The nanosecond time.
     */
    long nanoTime();
}
