/*
 * Declares the single contract for anything that supplies a non-null endpoint path.
 */
package SelvoFen.apipath;

import org.jetbrains.annotations.NotNull;

public interface EndpointProvider {
    @NotNull String getPath();
}
