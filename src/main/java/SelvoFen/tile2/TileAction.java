/*
 * An action on a tile: its text, enabled and selected flags, and view binding.
 */
package SelvoFen.tile2;

import org.jetbrains.annotations.NotNull;

import android.view.View;

public interface TileAction<T> {
    void bind(@NotNull View view, T value);

    @NotNull
    String getText();

    boolean isEnabled();

    boolean isSelected();
}
