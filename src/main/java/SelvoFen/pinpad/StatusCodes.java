package SelvoFen.pinpad;

/**
 * Status code constants.
 *
 */
public interface StatusCodes {

    /**
     * Integer flag Status
     */
    int STATUS_A = 0x0;
    /**
     * Integer flag Status
     */
    int STATUS_B = 0x3;
    /**
     * Integer flag Status
     */
    int STATUS_C = 0x4;
    /**
     * Integer flag Status
     */
    int STATUS_D = 0x6;
}
