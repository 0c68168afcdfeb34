package SelvoFen.markers2;

/**
 * Base marker interface.
 *
 */
public interface Marker2 {
}
