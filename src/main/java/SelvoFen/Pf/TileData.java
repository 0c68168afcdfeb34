package SelvoFen.Pf;

import org.jetbrains.annotations.NotNull;

import android.view.View;

/**
 * [TileData] contains the data used to display a tile.
 */
public interface TileData<T> {

    // The data held by this tile.
    T getData();

    // The primary state of this tile.
    @NotNull
    TileState getPrimaryState();

    // The secondary state of this tile.
    @NotNull
    TileState getSecondaryState();

    // Binds the given data to the tile view.
    public void bindView(@NotNull View tileView, T data);
}
