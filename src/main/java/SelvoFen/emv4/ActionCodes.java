/*
 * Declares five consecutive int constants, valued 0 through 4.
 */
package SelvoFen.emv4;

public interface ActionCodes {
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
    int FOURTH = 3;
    int FIFTH = 4;
}
