/*
 * One tile label: title, description, and flags for visibility and an enabled action.
 */
package SelvoFen.tile2;

import org.jetbrains.annotations.NotNull;

public interface TileDetails {
    @NotNull
    String getDescription();

    boolean isActionEnabled();

    boolean isVisible();

    @NotNull
    String getTitle();
}
