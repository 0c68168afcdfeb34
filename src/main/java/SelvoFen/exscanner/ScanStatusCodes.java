package SelvoFen.exscanner;

/**
 * Scanner states, numbered 0 to 2 in the order idle, busy, done.
 */
public interface ScanStatusCodes {

    /**
     * The scanner is idle.
     */
    int STATUS_IDLE = 0;

    /**
     * The scanner is busy.
     */
    int STATUS_BUSY = 1;


    /**
     * The scanner is done.
     */
    int STATUS_DONE = 2;

}
