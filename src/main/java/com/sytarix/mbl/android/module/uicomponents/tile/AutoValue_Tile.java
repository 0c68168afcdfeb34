/*
 * Turns Tile values into a JSON object with the members type and displayOrder through Gson, and
 * reads them back. The nested adapter fetches Gson's String and Integer adapters on first use and
 * caches them in volatile fields that both write and read use. Writing emits null for a null tile
 * or a null type. Reading returns null for a JSON null, skips null and unknown members, and builds
 * the tile from what it found.
 */
package com.sytarix.mbl.android.module.uicomponents.tile;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_Tile extends $AutoValue_Tile {

    /**
     * Only passes both values on to the superclass constructor.
     */
    public AutoValue_Tile(String type, int displayOrder) {
        super(type, displayOrder);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Tile> {

        public final Gson gson;
        /**
         * The volatile fields let other threads see an adapter once it is cached. Two threads may
         * both look it up, which only repeats the lookup.
         */
        public volatile TypeAdapter<String> stringTypeAdapter;
        public volatile TypeAdapter<Integer> integerTypeAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Tile object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("type");
            // A null type is written as an explicit JSON null, and read skips such a null, so type
            // comes back as null.
            if (object.getType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringTypeAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    this.stringTypeAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.getType());
            }
            jsonWriter.name("displayOrder");
            TypeAdapter<Integer> integerTypeAdapter = this.integerTypeAdapter;
            if (integerTypeAdapter == null) {
                integerTypeAdapter = gson.getAdapter(Integer.class);
                this.integerTypeAdapter = integerTypeAdapter;
            }
            // The int is boxed for the Integer adapter, so displayOrder is always written as a
            // number.
            integerTypeAdapter.write(jsonWriter, object.getDisplayOrder());
            jsonWriter.endObject();
        }

        @Override
        public Tile read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String type = null;
            // Members that are absent or null keep these starting values, so {"type":"x"} reads
            // back as type x with displayOrder 0.
            int displayOrder = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null members are consumed and ignored before the switch, so neither adapter is
                // ever asked to read a null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "type": {
                        TypeAdapter<String> stringTypeAdapter = this.stringTypeAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringTypeAdapter = stringTypeAdapter;
                        }
                        type = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "displayOrder": {
                        TypeAdapter<Integer> integerTypeAdapter = this.integerTypeAdapter;
                        if (integerTypeAdapter == null) {
                            integerTypeAdapter = gson.getAdapter(Integer.class);
                            this.integerTypeAdapter = integerTypeAdapter;
                        }
                        displayOrder = integerTypeAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown members are skipped, nested values included, so extra JSON
                        // fields do not break reading.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Tile(
                    type,
                    displayOrder);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Tile" + ")";
        }

    }

}
