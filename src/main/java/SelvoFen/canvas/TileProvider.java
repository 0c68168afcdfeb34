/*
 * Supplies the tiles and canvas configuration for a canvas, and resolves a tile type key to its
 * lookup result.
 */
package SelvoFen.canvas;

import SelvoFen.lookup.LookupResult;
import SelvoFen.lookup.Resolver;

import com.sytarix.mbl.android.module.uicomponents.tile.Tile;

import java.util.List;

public interface TileProvider extends Resolver {
    @Override
    LookupResult resolveKey(String key);

    List<Tile> getTiles();

    CanvasUIConfiguration getCanvasConfig();
}
