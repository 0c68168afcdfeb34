package SelvoFen.clock;

import dagger.Module;
import dagger.Provides;

/** {@link Clock} factories. */
@Module
public abstract class Clocks {

  /**
   * Returns a {@link Clock} that relies on {@link System#currentTimeMillis()}.
   */
  @Provides
  @WallClock
  public static Clock wallClock() {
    // Each call returns a new instance. Nothing is cached here.
    return new SystemWallClock();
  }

  /**
   * Returns a {@link Clock} that relies on {@link android.os.SystemClock#elapsedRealtime()}.
   */
  @Provides
  @ElapsedRealtimeClock
  public static Clock elapsedRealtimeClock() {
    // Counts milliseconds since boot, so changing the device's date or time does not move it.
    return new ElapsedRealtimeClockImpl();
  }
}
