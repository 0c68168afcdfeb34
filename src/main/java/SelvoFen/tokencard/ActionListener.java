/*
 * A callback with a single method, onAction, that takes no arguments and returns nothing.
 */
package SelvoFen.tokencard;

public interface ActionListener {
    void onAction();
}
