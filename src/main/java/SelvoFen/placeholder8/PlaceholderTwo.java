/*
 * Declares an empty final class with no fields or methods.
 */
package SelvoFen.placeholder8;

public final class PlaceholderTwo {}
