/*
 * Produces retry delays that start at initialInterval and grow by multiplier on each call to
 * advance, capped at maxInterval. advance computes the next delay from currentInterval, counts the
 * attempt and grows the interval. Once the delay reaches maxInterval, or more than maxElapsed
 * milliseconds have passed since the last reset, it sets nextDelay to UNSET and zeroes attempts.
 * Callers read the result with getNextDelay after calling advance, and reset restarts both the
 * interval and the elapsed clock.
 */
package SelvoFen.network3;

public class ExponentialBackoff implements Backoff {
    public static final int DEFAULT_INITIAL_INTERVAL = 500;
    public static final double DEFAULT_JITTER = 0.0d;
    public static final double DEFAULT_MULTIPLIER = 1.5d;
    public static final int DEFAULT_MAX_INTERVAL = 60000;
    public static final int DEFAULT_MAX_ELAPSED = 900000;
    public int attempts;
    public int currentInterval;
    public final int initialInterval;
    public final double jitter;
    public final double multiplier;
    public long nextDelay;
    public final int maxInterval;
    public final int maxElapsed;
    /**
     * Set from System.nanoTime, which is monotonic, so wall-clock changes don't affect the elapsed
     * time.
     */
    public long startNanos;

    public static class ExponentialBackoffBuilder {
        public int initialInterval = 500;
        public double jitter = 0.0d;
        public double multiplier = 1.5d;
        public int maxInterval = 60000;
        public int maxElapsed = 900000;

        public ExponentialBackoff build() {
            return new ExponentialBackoff(this);
        }

        public ExponentialBackoffBuilder setInitialInterval(int initialInterval) {
            this.initialInterval = initialInterval;
            return this;
        }

        public ExponentialBackoffBuilder setMaxElapsed(int maxElapsed) {
            this.maxElapsed = maxElapsed;
            return this;
        }

        public ExponentialBackoffBuilder setMaxInterval(int maxInterval) {
            this.maxInterval = maxInterval;
            return this;
        }

        public ExponentialBackoffBuilder setMultiplier(double multiplier) {
            this.multiplier = multiplier;
            return this;
        }
    }

    public ExponentialBackoff(ExponentialBackoffBuilder builder) {
        this.initialInterval = builder.initialInterval;
        this.jitter = builder.jitter;
        this.multiplier = builder.multiplier;
        this.maxInterval = builder.maxInterval;
        this.maxElapsed = builder.maxElapsed;
        this.attempts = 0;
        // reset sets currentInterval, the clock start and nextDelay, so a new instance reports a
        // delay of 0 before its first advance.
        reset();
    }

    @Override
    public int getAttempts() {
        return this.attempts;
    }

    @Override
    public long getNextDelay() {
        return this.nextDelay;
    }

    @Override
    public void advance() {
        if (elapsedMillis() > ((long) this.maxElapsed)) {
            this.attempts = 0;
            this.nextDelay = Backoff.UNSET;
            return;
        }
        // With the default jitter of 0 this equals currentInterval; for example, an interval of
        // 750 gives a delay of 750.
        this.nextDelay = randomizedDelay(this.jitter, Math.random(), this.currentInterval);
        // With the defaults, the interval grows 500, 750, 1125, 1687 and so on. Once it passes
        // 40000 (60000 / 1.5), growInterval sets it to 60000. The next delay is then 60000, which
        // is not below maxInterval, so advance ends the sequence.
        if (this.nextDelay < ((long) this.maxInterval)) {
            this.attempts++;
            growInterval();
            return;
        }
        this.attempts = 0;
        this.nextDelay = Backoff.UNSET;
    }

    public final long elapsedMillis() {
        // Dividing by 1,000,000 turns nanoseconds into whole milliseconds, dropping any remainder.
        return (System.nanoTime() - this.startNanos) / 1000000;
    }

    // Picks a random value between interval * (1 - jitter) and interval * (1 + jitter) + 1, in milliseconds.
    public final long randomizedDelay(double jitter, double random, int currentInterval) {
        double newInterval = (double) currentInterval;
        double difference = newInterval * jitter;
        double min = newInterval - difference;
        // The int cast truncates the result. For example, jitter 0, interval 500 and random
        // 0.37 give (int)(500 + 1 × 0.37) = 500.
        return ((int) (min + ((((newInterval + difference) - min) + 1.0d) * random)));
    }

    public final void growInterval() {
        // Comparing with maxInterval / multiplier decides before multiplying whether the product
        // would reach the cap. For example, 28815 is below 40000 and becomes 43222, while 43222 is
        // not, so it becomes 60000.
        if (((double) this.currentInterval) >= ((double) this.maxInterval) / this.multiplier) {
            this.currentInterval = this.maxInterval;
        } else {
            // The cast truncates, so 1125 × 1.5 = 1687.5 becomes 1687.
            this.currentInterval = (int) (((double) this.currentInterval) * this.multiplier);
        }
    }

    @Override
    public void reset() {
        this.currentInterval = this.initialInterval;
        // Restarting the clock here gives the maxElapsed limit a fresh window after each reset.
        this.startNanos = System.nanoTime();
        this.attempts = 0;
        this.nextDelay = 0;
    }
}
