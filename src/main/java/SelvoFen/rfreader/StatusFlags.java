/*
 * Holds three int constants, STATUS_ONE to STATUS_THREE, with the values 1, 2 and 3.
 */
package SelvoFen.rfreader;

public interface StatusFlags {
    public static final int STATUS_ONE = 0x0001;

    public static final int STATUS_TWO = 0x0002;

    public static final int STATUS_THREE = 0x0003;
}
