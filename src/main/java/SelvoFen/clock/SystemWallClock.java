package SelvoFen.clock;

/** {@link System}-backed {@link Clock}. */
public class SystemWallClock implements Clock {

  @Override
  public long now() {
    // Follows the device time, so it can jump backward or forward.
    return System.currentTimeMillis();
  }
}
