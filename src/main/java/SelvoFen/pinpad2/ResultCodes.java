/*
 * Holds result code constants: OK is zero and the two errors are negative ints.
 */
package SelvoFen.pinpad2;

public interface ResultCodes {
    /**
     * 0 (no error)
     */
    int OK = 0;
    /**
     * 0xFF000001 (-16777215)
     */
    int ERROR_A = 0xFF000001;
    /**
     * 0xFF000002 (-16777214)
     */
    int ERROR_B = 0xFF000002;
}
