/*
 * Declares a single action with no arguments or result, run by execute.
 */
package SelvoFen.monitoringsdk;

public interface Task2 {
    void execute();
}
