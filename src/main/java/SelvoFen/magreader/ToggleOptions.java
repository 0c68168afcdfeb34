/*
 * Off and on values, 0 and 1, as int constants.
 */
package SelvoFen.magreader;

public interface ToggleOptions {
    int TOGGLE_OFF = 0x00;
    int TOGGLE_ON = 0x01;
}
