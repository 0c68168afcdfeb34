/*
 * Declares a callback type with one run method that takes no arguments and returns nothing.
 */
package SelvoFen.Callbacks2;

public interface Action2 {
    void run();
}
