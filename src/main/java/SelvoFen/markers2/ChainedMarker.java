package SelvoFen.markers2;

/**
 * Marker extending {@link LinkedMarker}.
 *
 */
public interface ChainedMarker extends LinkedMarker {
}
