/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package SelvoFen.ftu;

public final class FtuUtils {
}
