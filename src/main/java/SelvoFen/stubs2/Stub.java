/*
 * A final class with an empty body, carrying no fields or methods.
 */
package SelvoFen.stubs2;

public final class Stub {
}
