/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package SelvoFen.constants5;

public final class EmptyHolder {

}
