/*
 * Provides a static null check that throws NullPointerException with the given message. Its
 * constructor always throws, so it cannot be instantiated.
 */
package SelvoFen.customtabs;

public final class Preconditions2 {
    public Preconditions2() {
        throw new AssertionError("No instances.");
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }
}
