/*
 * Declares an empty final class, with no state and no methods.
 */
package SelvoFen.markers8;

public final class MarkerC {}
