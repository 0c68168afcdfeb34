package SelvoFen.clock;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A {@link Clock} that does not advance with time, but rather when {@link #tick()} or
 * {@link #advance(long)} is called.
 */
public class ManualClock implements Clock {

  public final AtomicLong time;

  /** Creates a new {@link ManualClock} with {@code time} as its starting time in milliseconds. */
  public ManualClock(long time) {
    this.time = new AtomicLong(time);
  }

  /** Advances this clock by {@code time} milliseconds. {@code time} must not be negative. */
  public void advance(long time) {
    // Negative steps are rejected, so now() never goes down. advance(0) is allowed and leaves the
    // time unchanged.
    if (time < 0) {
      throw new IllegalArgumentException("cannot advance time backwards.");
    }
    // addAndGet lets several threads advance the clock at once without losing any step.
    this.time.addAndGet(time);
  }

  /** Advances this clock one millisecond. */
  public void tick() {
    advance(1);
  }

  /** Returns the current time in milliseconds. */
  @Override
  public long now() {
    return time.get();
  }
}
