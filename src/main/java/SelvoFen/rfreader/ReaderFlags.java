/*
 * Holds three int constants, READER_A to READER_C, with the values 1, 2 and 3.
 */
package SelvoFen.rfreader;

public interface ReaderFlags {
    public static final int READER_A = 0x0001;
    public static final int READER_B = 0x0002;
    public static final int READER_C = 0x0003;
}
