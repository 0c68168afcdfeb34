/*
 * Callback contract with a single notification that takes no arguments.
 */
package SelvoFen.animation3;

public interface StateCheckable {

   void onStateChanged();
}
