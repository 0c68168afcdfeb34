/*
 * Value type for a tile canvas with an optional tile list and layout string; create builds the
 * AutoValue_Canvas that holds them, and createTypeAdapter supplies the Gson adapter that reads and
 * writes the same two fields.
 */
package com.sytarix.mbl.android.module.uicomponents.tile.canvas;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.uicomponents.tile.Tile;

import java.util.List;

@SuppressWarnings("unused")
@AutoValue
public abstract class Canvas {

    @Nullable
    public abstract List<Tile> getTiles();

    @Nullable
    public abstract String getLayout();


    public static Canvas create(List<Tile> tiles, String layout) {
        return new AutoValue_Canvas(tiles, layout);
    }

    public static TypeAdapter<Canvas> createTypeAdapter(Gson gson) {
        return new AutoValue_Canvas.GsonTypeAdapter(gson);
    }
}
