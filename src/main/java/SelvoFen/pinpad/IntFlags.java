package SelvoFen.pinpad;

/**
 * The Interface: int flags
 */
public interface IntFlags
{
    int MODE_0 = 0;
    int MODE_16 = 16;
    /**
     * Alias of MODE_0, so both always hold the same value.
     */
    int MODE_ZERO = MODE_0;
    int MODE_1 = 1;
    int MODE_2 = 2;
}
