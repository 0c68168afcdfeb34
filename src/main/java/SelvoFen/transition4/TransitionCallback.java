/*
 * Marker interface; it declares no methods.
 */
package SelvoFen.transition4;

public interface TransitionCallback {
}
