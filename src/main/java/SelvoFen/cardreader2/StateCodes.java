/*
 * Five consecutive integer state constants, numbered 0 through 4.
 */
package SelvoFen.cardreader2;

public interface StateCodes {
   int STATE_IDLE = 0;
   int STATE_READY = 1;
   int STATE_BUSY = 2;
   int STATE_DONE = 3;
   int STATE_ERROR = 4;
}
