/*
 * Three integer constants whose values match the numbers in their names.
 */
package SelvoFen.dockport;

public interface OptionCodes {

    int CODE_69 = 69;
    int CODE_78 = 78;
    int CODE_79 = 79;
}
