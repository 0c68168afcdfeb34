/*
 * Static access to a RandomStringGenerator2 from the shared factory, plus a helper that fills in
 * the length when a mask says it was omitted.
 */
package SelvoFen.Helpers;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class RandomStrings {

    @JvmStatic
    @NotNull
    public static RandomStringGenerator2 getRandomStringGenerator() {
        // Each call gets a fresh generator from the factory.
        return RandomStringGenerator2.FACTORY.create();
    }

    static {
        RandomStringGenerator2.Factory factory = RandomStringGenerator2.FACTORY;
    }

    // Uses a length of 10 when bit 0 of the mask is set.
    public static String generateDefault(RandomStringGenerator2 o, int length, int mask, Object marker) {
        // A non-null marker always throws; callers must pass null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: randomString");
        } else {
            if ((mask & 1) != 0) {
                length = 10;
            }
            // For example mask 1 turns any length into generate(10), while mask 0 passes the given
            // length through.
            return o.generate(length);
        }
    }
}
