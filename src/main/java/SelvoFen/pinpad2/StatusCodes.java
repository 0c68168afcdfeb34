/*
 * Holds two int status constants, FIRST as 1 and SECOND as 5.
 */
package SelvoFen.pinpad2;

public interface StatusCodes {
    int FIRST = 0x01;
    int SECOND = 0x05;
}
