/*
 * Declares a final class with no members, so its instances carry no state.
 */
package SelvoFen.vision;

public final class Marker2 {
}
