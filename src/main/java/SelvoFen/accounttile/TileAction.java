/*
 * An action on a tile: a label plus binding onto a View.
 */
package SelvoFen.accounttile;

import org.jetbrains.annotations.NotNull;

import android.view.View;

public interface TileAction {
    @NotNull
    String getLabel();

    void bindView(@NotNull View view);
}
