/*
 * A value type that pairs a type string with a display order. Instances come from create, Gson
 * uses the adapter returned by createTypeAdapter, and sorting is by display order.
 */
package com.sytarix.mbl.android.module.uicomponents.tile;

import androidx.annotation.NonNull;
import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Tile implements Comparable<Tile> {

    public static Tile create(String type, int displayOrder) {
        return new AutoValue_Tile(type, displayOrder);
    }

    public abstract String getType();
    public abstract int getDisplayOrder();

    public static TypeAdapter<Tile> createTypeAdapter(Gson gson) {
        return new AutoValue_Tile.GsonTypeAdapter(gson);
    }

    @Override
    public int compareTo(@NonNull Tile o) {
        // Sorts by ascending display order: orders 2 and 5 give -3, so the tile with order 2 comes
        // first.
        return getDisplayOrder() - o.getDisplayOrder();
    }
}
