/*
 * Holds two byte constants whose set high bit makes them negative.
 */
package SelvoFen.pinpad2;

public interface SignedByteCodes {
    /**
     * 0x81 (-127)
     */
    byte NEG_ONE = (byte) 0x81;
    /**
     * 0x82 (-126)
     */
    byte NEG_TWO = (byte) 0x82;
}
