/*
 * Declares three consecutive int constants, valued 1 through 3.
 */
package SelvoFen.emv4;

public interface ErrorCodes {
    int FIRST = 1;
    int SECOND = 2;
    int THIRD = 3;
}
