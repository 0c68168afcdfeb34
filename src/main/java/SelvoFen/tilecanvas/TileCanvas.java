/*
 * Abstract canvas that holds a nullable tile list and a nullable layout name, both set once in the
 * constructor. Equality, hashing and the text form are built only from those two fields.
 */
package SelvoFen.tilecanvas;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.uicomponents.tile.Tile;
import com.sytarix.mbl.android.module.uicomponents.tile.canvas.Canvas;

import java.util.List;

public abstract class TileCanvas extends Canvas {
    public final String layout;
    public final List<Tile> tiles;

    public TileCanvas(@Nullable List<Tile> list, @Nullable String str) {
        // The list is stored as passed. Changes the caller makes to it later show through getTiles
        // and also change equality and the hash.
        this.tiles = list;
        this.layout = str;
    }

    @Override
    @Nullable
    public String getLayout() {
        return this.layout;
    }

    @Override
    @Nullable
    public List<Tile> getTiles() {
        return this.tiles;
    }

    /**
     * Matches any Canvas through its getters, so a canvas of another subclass with equal tiles
     * and layout is equal. A null field matches only null.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Canvas) {
            Canvas canvas2 = (Canvas) obj;
            List<Tile> list = this.tiles;
            if (list == null ? canvas2.getTiles() == null : list.equals(canvas2.getTiles())) {
                String str = this.layout;
                String layout2 = canvas2.getLayout();
                if (str != null ? str.equals(layout2) : layout2 == null) {
                    return z;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Computes ((tiles hash ^ 1000003) * 1000003) ^ layout hash, using 0 for a null field.
        // Example: with both fields null this is (0 ^ 1000003) * 1000003, which overflows int and
        // wraps, then ^ 0.
        int hashCode = (((this.tiles == null ? 0 : this.tiles.hashCode()) ^ 1000003) * 1000003);
        String str = this.layout;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        // The text always starts with the base name Canvas, not the concrete subclass name.
        return "Canvas{tiles=" + this.tiles + ", layout=" + this.layout + "}";
    }
}
