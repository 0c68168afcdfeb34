package SelvoFen.markers2;

/**
 * Marker extending {@link Marker2} that holds a nested marker.
 *
 */
public interface NestedMarker extends Marker2 {

    /**
     * Nested marker that also extends {@link Marker2}.
     */
    interface NestedChildMarker extends Marker2 {
    }
}
