/*
 * Clock whose now() gives milliseconds since boot, sleep included, from
 * SystemClock.elapsedRealtime().
 */
package SelvoFen.clock;

import android.os.SystemClock;

/** {@link SystemClock}-backed {@link Clock}. */
public class ElapsedRealtimeClockImpl implements Clock {

  @Override
  public long now() {
    return SystemClock.elapsedRealtime();
  }
}
