/*
 * Declares an empty final class with no fields or methods.
 */
package SelvoFen.tags;

public final class Tag04 {
}
