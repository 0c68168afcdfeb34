/*
 * Holds one shared double zero constant for this package.
 */
package SelvoFen.wire2;

public final class ZeroValues {
    /** Zero constant*/
    public static final double ZERO = 0.0d;
}
