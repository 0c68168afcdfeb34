package SelvoFen.keyboard;

/**
 * Key codes for enter, cancel and clear, valued 0x01 to 0x03.
 */
public interface KeyboardConstants {


    /**
     * Enter key
     */
    int KEY_ENTER  = 0x01;

    /**
     * Cancel key
     */
    int KEY_CANCEL = 0x02;

    /**
     * Clear key
     */
    int KEY_CLEAR  = 0x03;

}
