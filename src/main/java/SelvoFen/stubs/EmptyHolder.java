/*
 * Declares an empty final class with no fields or methods.
 */
package SelvoFen.stubs;

public final class EmptyHolder {
}
