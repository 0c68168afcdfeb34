/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package SelvoFen.imagespan;

public final class SpanHelper {
}
