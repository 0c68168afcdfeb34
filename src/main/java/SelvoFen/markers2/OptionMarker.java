package SelvoFen.markers2;

/**
 * Marker extending {@link Marker2}.
 *
 */
public interface OptionMarker extends Marker2  {
}
