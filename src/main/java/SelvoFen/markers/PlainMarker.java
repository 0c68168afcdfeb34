/*
 * Declares an empty final class with no fields or methods.
 */
package SelvoFen.markers;

public final class PlainMarker {

}
