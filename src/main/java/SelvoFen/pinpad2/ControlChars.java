package SelvoFen.pinpad2;

/**
 * Each value is the ASCII control code of the same number; SohChars.CHAR_ONE aliases CHAR_ONE
 * here.
 */
public interface ControlChars {
    /**
     * 0x01 Start of Heading (SOH)
     */
    char CHAR_ONE = 0x01;
    /**
     * 0x04 End of Transmission (EOT)
     */
    char CHAR_FOUR = 0x04;
    char CHAR_FIVE = 0x05;
}
