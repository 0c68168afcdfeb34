/*
 * Declares EmptyHolder, a final class with no fields or methods.
 */
package SelvoFen.api2;

public final class EmptyHolder {
}
