/*
 * Three integer status codes, numbered 0 through 2.
 */
package SelvoFen.nfc;

public interface StatusCodes {
    int STATUS_OK = 0;
    int STATUS_BUSY = 1;
    int STATUS_ERROR = 2;
}
