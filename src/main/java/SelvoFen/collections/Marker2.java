/*
 * Declares an empty final class with no fields or methods.
 */
package SelvoFen.collections;

public final class Marker2 {
}
