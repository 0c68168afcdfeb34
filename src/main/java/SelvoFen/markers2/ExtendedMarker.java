package SelvoFen.markers2;

/**
 * Marker extending {@link ChainedMarker}.
 *
 */
public interface ExtendedMarker extends ChainedMarker {
}
