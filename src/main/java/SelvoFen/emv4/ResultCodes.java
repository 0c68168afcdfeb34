/*
 * Three consecutive int constants starting at zero: 0, 1 and 2.
 */
package SelvoFen.emv4;

public interface ResultCodes {
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
}
