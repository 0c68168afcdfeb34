/*
 * Declares an empty final class with no members, which cannot be subclassed.
 */
package SelvoFen.resources.codes;

public final class Utils2 {
}
