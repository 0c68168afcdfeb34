/*
 * Dagger factory that returns a new elapsed-realtime Clock on every get() by calling
 * Clocks.elapsedRealtimeClock(). Dagger's Preconditions throws NullPointerException with the given
 * message if that module method returns null. The factory holds no state, so create() always hands
 * back the one instance kept in InstanceHolder.
 */
package SelvoFen.clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElapsedRealtimeClockFactory implements Factory<SelvoFen.clock.Clock> {

    public static ElapsedRealtimeClockFactory create() {
        return InstanceHolder.get();
    }

    public static SelvoFen.clock.Clock provideElapsedRealtimeClock() {
        return Preconditions.checkNotNull(Clocks.elapsedRealtimeClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Clock get() {
        return provideElapsedRealtimeClock();
    }

    public static final class InstanceHolder {
        public static final ElapsedRealtimeClockFactory INSTANCE = new ElapsedRealtimeClockFactory();

        public static ElapsedRealtimeClockFactory get() {
            return INSTANCE;
        }
    }
}
