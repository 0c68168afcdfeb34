/*
 * Converts Canvas values to and from a JSON object with the keys "tiles" and "layout", and holds
 * the concrete value class that the adapter builds. write always emits both keys and uses JSON
 * null for a missing value. read accepts the keys in any order, treats a null or absent key as
 * null and skips unknown keys before constructing AutoValue_Canvas. The adapters for the tile list
 * and the string are fetched from the shared Gson instance on first use and cached in fields that
 * write and read both reuse.
 */
package com.sytarix.mbl.android.module.uicomponents.tile.canvas;

import androidx.annotation.Nullable;
import SelvoFen.tilecanvas.TileCanvas;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.uicomponents.tile.Tile;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unused")
public final class AutoValue_Canvas extends TileCanvas {
    /**
     * Either value may be null, and both are passed unchanged to the TileCanvas constructor.
     */
    public AutoValue_Canvas(@Nullable List<Tile> tiles, @Nullable String layout) {
        super(tiles, layout);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Canvas> {
        public final Gson gson;

        /**
         * Filled lazily on first use and volatile so other threads see the cached adapter; if two
         * threads race, each looks one up from Gson and either result is kept.
         */
        public volatile TypeAdapter<List<Tile>> tilesAdapter;
        public volatile TypeAdapter<String> layoutAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override public void write(JsonWriter jsonWriter, Canvas object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("tiles");
            if (object.getTiles() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once into a local keeps the null check and the write
                // call on the same adapter.
                TypeAdapter<List<Tile>> tmpAdapter = tilesAdapter;
                if (tmpAdapter == null) {
                    // getParameterized builds the List<Tile> type, so Gson applies its Tile
                    // adapter to each element; the cast is unchecked.
                    this.tilesAdapter = tmpAdapter = (TypeAdapter<List<Tile>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, Tile.class));
                }
                tmpAdapter.write(jsonWriter, object.getTiles());
            }
            jsonWriter.name("layout");
            if (object.getLayout() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tmpAdapter = layoutAdapter;
                if (tmpAdapter == null) {
                    this.layoutAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                tmpAdapter.write(jsonWriter, object.getLayout());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("MethodLength")
        @Override
        public Canvas read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<Tile> tiles = null;
            String layout = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null for any key is consumed and ignored, so {"tiles": null} gives the
                // same result as leaving the key out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "tiles": {
                        TypeAdapter<List<Tile>> tmpAdapter = tilesAdapter;
                        if (tmpAdapter == null) {
                            this.tilesAdapter = tmpAdapter = (TypeAdapter<List<Tile>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, Tile.class));
                        }
                        tiles = tmpAdapter.read(jsonReader);
                        continue;
                    }
                    case "layout": {
                        TypeAdapter<String> tmpAdapter = layoutAdapter;
                        if (tmpAdapter == null) {
                            this.layoutAdapter = tmpAdapter = gson.getAdapter(String.class);
                        }
                        layout = tmpAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys have their whole value skipped, so extra fields never make
                    // parsing fail.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Fields never seen stay null; for example {"layout":"grid","x":1} yields null tiles
            // and layout "grid".
            return new AutoValue_Canvas(tiles, layout);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Canvas" + ")";
        }
    }
}
