/*
 * Text and enabled/selected flags of one tile state, read by TileDataWrapper.
 */
package SelvoFen.Pf;

import org.jetbrains.annotations.NotNull;

public interface TileState {
    @NotNull
    String getTitle();
    @NotNull
    String getSubtitle();
    boolean isEnabled();
    boolean isSelected();
}
