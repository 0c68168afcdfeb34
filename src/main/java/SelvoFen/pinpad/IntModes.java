package SelvoFen.pinpad;

/**
 * The Interface: int modes
 */
public interface IntModes
{
    int MODE_0 = 0;
    /**
     * Alias of MODE_0; changing MODE_0 changes this too.
     */
    int MODE_ZERO = MODE_0;
    int MODE_1 = 1;
}
