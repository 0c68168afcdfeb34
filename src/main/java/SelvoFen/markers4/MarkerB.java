/*
 * Declares an empty final class with no fields or methods of its own.
 */
package SelvoFen.markers4;

public final class MarkerB {
}
