/*
 * Two integer constants, 7 and 8, each named after its value.
 */
package SelvoFen.dockport;

public interface AlternateCodes {

    int CODE_7 = 7;
    int CODE_8 = 8;
}
