/*
 * Declares a callback that takes nothing and returns nothing, run only for its effect.
 */
package SelvoFen.action2;

public interface VoidAction {
    void execute();
}
