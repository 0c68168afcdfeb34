/*
 * Casts a long to int, keeping its low 32 bits, so larger values wrap.
 */
package SelvoFen.utils2;

public final class LongUtils {
    public static final int toInt(long j) {
        return (int) j;
    }
}
