/*
 * Dagger factory that returns a new SystemWallClock from Clocks.wallClock() on every get(),
 * throwing NullPointerException if that module method returns null. The factory is stateless, so
 * create() always returns the single instance held in InstanceHolder.
 */
package SelvoFen.clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WallClockFactory implements Factory<SelvoFen.clock.Clock> {

    public static WallClockFactory create() {
        return InstanceHolder.get();
    }

    public static SelvoFen.clock.Clock provideWallClock() {
        return Preconditions.checkNotNull(Clocks.wallClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Clock get() {
        return provideWallClock();
    }

    public static final class InstanceHolder {
        public static final WallClockFactory INSTANCE = new WallClockFactory();

        public static WallClockFactory get() {
            return INSTANCE;
        }
    }
}
