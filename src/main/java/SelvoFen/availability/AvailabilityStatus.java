/*
 * Two-state flag marking something as either available or not available.
 */
package SelvoFen.availability;

public enum AvailabilityStatus {
    AVAILABLE,
    NOT_AVAILABLE
}
