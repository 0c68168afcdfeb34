package SelvoFen.markers2;

/**
 * Marker extending {@link ChainedMarker}.
 *
 */
public interface ChainedExtendedMarker extends ChainedMarker {
}
