/*
 * Holds one error code constant, NONE, whose value is zero.
 */
package SelvoFen.pinpad2;

public interface ErrorCodes {
    int NONE = 0;
}
