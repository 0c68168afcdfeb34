// Stand-in for the messaging SDK's flag store (its class under a renamed package): nothing overrides the
// flags here, so a flag reads as its built-in value.
package SelvoFen.features;

import SelvoFen.staticflags.StaticFeatureFlags;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static int getIntFlag(StaticFeatureFlags.IntFlag flag) {
        return flag.defaultValue;
    }
}
