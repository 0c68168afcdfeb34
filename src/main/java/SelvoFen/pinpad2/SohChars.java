package SelvoFen.pinpad2;

/**
 * Aliases ControlChars.CHAR_ONE, so both always hold the same value 0x01.
 */
public interface SohChars {
    /**
     * 1 Char Start of Heading (SOH)
     */
    char CHAR_ONE = ControlChars.CHAR_ONE;
}
