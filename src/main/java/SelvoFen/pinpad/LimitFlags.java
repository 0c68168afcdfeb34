package SelvoFen.pinpad;

/**
 * The interface limit flags.
 *
 */
public interface LimitFlags {

    /**
     * Integer flag Limit
     */
    int LIMIT_A = 0x0;
    /**
     * Integer flag Limit
     */
    int LIMIT_B = 0x1;
    /**
     * Integer flag Limit
     */
    int LIMIT_C = 0x2;
}
