package SelvoFen.stats;

import SelvoFen.inject.Qualifier;
import SelvoFen.nullability.ParameterNullable;

/**
 * Marker interface of the statistics package.
 */
@ParameterNullable
@Qualifier
public interface StatsMarker {
}
