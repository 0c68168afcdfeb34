/*
 * Supplies one tile's value, primary and secondary actions, subtitle, and top and bottom labels,
 * plus binding a value into a view.
 */
package SelvoFen.tile2;

import org.jetbrains.annotations.NotNull;

import android.view.View;

public interface TileData<T> {
    void bind(@NotNull View parent, T value);

    @NotNull
    TileAction<T> getPrimaryAction();

    @NotNull
    TileAction<T> getSecondaryAction();

    @NotNull
    String getSubtitle();

    @NotNull
    TileDetails getTopLabel();

    @NotNull
    TileDetails getBottomLabel();

    T getValue();
}
