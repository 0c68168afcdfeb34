/*
 * An empty final class that holds no state and has no methods.
 */
package SelvoFen.stubs2;

public final class Placeholder {
}
