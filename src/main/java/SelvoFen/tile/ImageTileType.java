/*
 * Lists the three tile kinds. TileCardView.setOnTileClickListener uses this value to choose which
 * views get click handlers, and getEntries returns the kinds as a Kotlin list.
 */
package SelvoFen.tile;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageTileType {
    IMAGE_TILE_BUTTON,
    IMAGE_TILE_STATUS,
    IMAGE_TILE_LIST;

    private static final EnumEntries<ImageTileType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ImageTileType> getEntries() {
        return entries;
    }
}
