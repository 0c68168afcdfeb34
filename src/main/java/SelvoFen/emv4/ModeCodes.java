/*
 * Declares three int constants numbered from zero: 0, 1 and 2.
 */
package SelvoFen.emv4;

public interface ModeCodes {
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
}
