/*
 * Empty final class that declares no fields, methods or constructors.
 */
package SelvoFen.placeholders;

public final class EmptyMarkerD {
}
