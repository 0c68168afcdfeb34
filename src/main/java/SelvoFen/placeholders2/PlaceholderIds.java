/*
 * Declares an empty final class with no fields or methods.
 */
package SelvoFen.placeholders2;

public final class PlaceholderIds {
}
