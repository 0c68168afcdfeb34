/*
 * Tile amount colors, each holding a theme attribute that is resolved to a color only against a
 * Context.
 */
package SelvoFen.accounttile;

import com.google.android.material.color.MaterialColors;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.graphics.Color;

import com.sytarix.mbl.android.component.ui.R;

/**
 * Colors of the amount shown on an account tile
 */

public enum TileColor {
    DEFAULT(R.attr.accountTileColorDefault),
    POSITIVE(R.attr.accountTileColorPositive),
    NEGATIVE(R.attr.accountTileColorNegative);

    private final int color;

    TileColor(int color) {
        this.color = color;
    }

    /**
     * Returns the attribute resource id, not a color.
     */
    public int getColor() {
        return color;
    }

    public int getColorValue(@NotNull Context context) {
        // Falls back to black when the theme does not define the attribute.
        return MaterialColors.getColor(context, color, Color.BLACK);
    }
}
