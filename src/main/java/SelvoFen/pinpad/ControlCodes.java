package SelvoFen.pinpad;

/**
 * Control code constants.
 *
 */
public interface ControlCodes {

    /**
     * Character code 0x05
     */
    char CODE_5 = 0x05;

    /**
     * Character code 0x06
     */
    char CODE_6 = 0x06;

    /**
     * Character code 0x07
     */
    char CODE_7 = 0x07;
}
