// Stand-in for the messaging SDK's list of built-in flags (its class under a renamed package): each flag is
// a name with the value it has when nothing else sets it.
package SelvoFen.staticflags;

public final class StaticFeatureFlags {
    public static final StaticFeatureFlags INSTANCE = new StaticFeatureFlags();

    /** Seconds added to the clock when the messaging token's expiry is checked. */
    public final IntFlag GRAB_CLOCK_SKEW_FROM_SHARED_PREFERENCES = new IntFlag("grab_clock_skew_from_shared_preferences", 0);

    private StaticFeatureFlags() {
    }

    public static final class IntFlag {
        public final String name;
        public final int defaultValue;

        public IntFlag(String name, int defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
