/*
 * Declares a one-method callback whose execute() takes no arguments and returns nothing.
 */
package SelvoFen.callback;

public interface Callback2 {

    public void execute();
}
