/*
 * Offers a static no-argument method whose body does nothing.
 */
package SelvoFen.locale;

public final class Placeholder {
    public static void doNothing() {
    }
}
