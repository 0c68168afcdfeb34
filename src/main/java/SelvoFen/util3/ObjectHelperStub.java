/*
 * Declares an empty final class with no members or behavior.
 */
package SelvoFen.util3;

public final class ObjectHelperStub {
}
