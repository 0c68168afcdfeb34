/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package SelvoFen.stubs2;

public final class Dummy {
}
