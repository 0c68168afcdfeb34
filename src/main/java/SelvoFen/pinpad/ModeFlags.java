package SelvoFen.pinpad;

/**
 * Mode flag constants.
 *
 */
public interface ModeFlags {

    /**
     * Interface mode level a
     */
    int MODE_A = 0x0;
    /**
     * Interface mode level b
     */
    int MODE_B = 0x1;
    /**
     * Interface mode level c
     */
    int MODE_C = 0x2;
    /**
     * Interface mode level d
     */
    int MODE_D = 0x4;
    /**
     * Interface mode level e
     */
    int MODE_E = 0x5;
    /**
     * Interface mode level f
     */
    int MODE_F = 0x6;
}
