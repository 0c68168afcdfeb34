/*
 * Declares an empty final class with no members and no behaviour.
 */
package SelvoFen.empty;

public final class EmptyHolder {
}
