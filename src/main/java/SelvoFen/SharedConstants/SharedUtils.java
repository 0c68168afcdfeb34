/*
 * Declares an empty final class holding no fields or methods.
 */
package SelvoFen.SharedConstants;

public final class SharedUtils {
}
