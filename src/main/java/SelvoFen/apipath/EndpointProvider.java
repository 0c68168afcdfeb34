package SelvoFen.apipath;

import SelvoFen.nullness.NotNull;

/**
 * Supplies an endpoint's path; implementations must not return null.
 */
public interface EndpointProvider {
    @NotNull String getPath();
}
