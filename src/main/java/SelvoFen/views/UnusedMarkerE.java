/*
 * Declares an empty final class with no members.
 */
package SelvoFen.views;

public final class UnusedMarkerE {
}
