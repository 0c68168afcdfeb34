/*
 * Two integer limit constants, 17 and 18.
 */
package SelvoFen.emv4;

public interface Limits {

    int FIRST = 17;
    int SECOND = 18;

}
