/*
 * Declares another empty final class, likewise without any members.
 */
package SelvoFen.Helpers;

public final class EmptyMarker {
}
