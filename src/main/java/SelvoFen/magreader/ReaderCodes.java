/*
 * Two fixed int code constants shared across the package, with no logic.
 */
package SelvoFen.magreader;

public interface ReaderCodes {
    int CODE_FIRST = 0x80046D03;
    int CODE_SECOND = 0x40046D03;
}
