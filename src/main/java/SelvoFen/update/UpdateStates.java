/*
 * Three int states in sequence: init is 0, running is 1 and done is 2.
 */
package SelvoFen.update;

public interface UpdateStates {
    int STATE_INIT = 0;
    int STATE_RUNNING = 1;
    int STATE_DONE = 2;
}
