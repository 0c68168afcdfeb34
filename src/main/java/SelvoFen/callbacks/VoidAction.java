/*
 * Single callback with no arguments and no result, run through perform.
 */
package SelvoFen.callbacks;

public interface VoidAction {
    void perform();
}
