/*
 * Declares an empty final class that holds no fields, methods or state.
 */
package SelvoFen.placeholder7;

public final class Placeholder {
}
