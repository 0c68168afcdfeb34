/*
 * Declares a final class with no fields, no methods and no explicit constructor.
 */
package SelvoFen.markers5;

public final class EmptyMarkerTwo {
}
