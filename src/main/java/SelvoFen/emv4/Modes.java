/*
 * Three integer mode constants, numbered 1 to 3.
 */
package SelvoFen.emv4;

public interface Modes {

    int FIRST = 1;
    int SECOND= 2;
    int THIRD= 3;

}
