/*
 * Names three states with the values 0, 1 and 2: none, ready and busy.
 */
package SelvoFen.cardreader2;

public interface ResultCodes {
    public static final int STATE_NONE = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_BUSY = 2;
}
