/*
 * Keeps one process-wide correction for the device clock, which now() and applyOffset add to a
 * time; while no offset is set it counts as zero. For example, after setOffset(1000), now() runs
 * one second ahead of System.currentTimeMillis().
 */
package SelvoFen.auth3;

public class ClockOffset {
    // Offset added to the device clock; null until set.
    public static Long offsetMillis;

    public static long applyOffset(long millis) {
        Long offset = offsetMillis;
        return millis + (offset == null ? 0L : offset.longValue());
    }

    public static boolean hasOffset() {
        return offsetMillis != null;
    }

    public static long now() {
        return applyOffset(System.currentTimeMillis());
    }

    public static void setOffset(long offset) {
        offsetMillis = Long.valueOf(offset);
    }
}
