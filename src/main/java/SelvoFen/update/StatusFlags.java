/*
 * Two int status values: idle is 0 and running is 1.
 */
package SelvoFen.update;

public interface StatusFlags {
    int STATUS_IDLE = 0;
    int STATUS_RUNNING = 1;
}
