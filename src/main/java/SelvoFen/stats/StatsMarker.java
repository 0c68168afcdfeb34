package SelvoFen.stats;

import SelvoFen.markers.Qualifier;
import SelvoFen.nullability.ParameterNullable;

/**
 * Marker interface of the statistics package.
 */
@ParameterNullable
@Qualifier
public interface StatsMarker {
}
