/*
 * An empty final class with no members, so only its type identity can be used.
 */
package SelvoFen.markers7;

public final class Marker {
}
