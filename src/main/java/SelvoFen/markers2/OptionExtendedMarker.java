package SelvoFen.markers2;

/**
 * Marker extending {@link OptionMarker}.
 *
 */
public interface OptionExtendedMarker extends OptionMarker {
}
