package SelvoFen.pinpad2;

/**
 * Byte form of '0'. Adding a digit value gives that digit's ASCII byte, e.g. DIGIT_ZERO + 7 =
 * 0x37, which is '7'.
 */
public interface DigitCodes {
    /**
     * 0x30 Char '0' digit
     */
    byte DIGIT_ZERO = (byte) '0';
}
