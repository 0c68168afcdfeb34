/*
 * Converts a group summary (numeric id, name, icon URL) to and from a JSON object with Gson.
 * Writing emits groupId, groupName and iconUrl in that order. Reading accepts the keys in any
 * order, skips unknown keys and treats a JSON null like an absent key. A Long adapter and a String
 * adapter are fetched lazily from the Gson instance and cached in volatile fields shared by both
 * directions.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ZelleGroup extends $AutoValue_ZelleGroup {

    public static final class GsonTypeAdapter extends TypeAdapter<ZelleGroup> {

        private final Gson gson;
        /**
         * Cached adapter for the boxed id; groupId is a primitive long, so it is boxed on write
         * and unboxed on read.
         */
        private volatile TypeAdapter<Long> long__adapter;
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ZelleGroup object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("groupId");
            // groupId has no null branch because a primitive long can't be null, so this key
            // always carries a number.
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
                long__adapter = this.long__adapter = this.gson.getAdapter(Long.class);
            }
            long__adapter.write(jsonWriter, object.groupId());
            jsonWriter.name("groupName");
            // A null name or icon is written as an explicit JSON null, so the key still appears.
            if (object.groupName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.groupName());
            }
            jsonWriter.name("iconUrl");
            if (object.iconUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.iconUrl());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleGroup read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts at 0L, so an object with no groupId, or with "groupId": null, reads as id 0;
            // for example {"groupName":"Family"} gives id 0, name Family and icon null.
            long groupId = 0L;
            String groupName = null;
            String iconUrl = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed here before the switch, which also means the groupId
                // case below never has to unbox a null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "groupId": {
                        TypeAdapter<Long> long__adapter = this.long__adapter;
                        if (long__adapter == null) {
                            long__adapter = this.long__adapter = this.gson.getAdapter(Long.class);
                        }
                        // Unboxes the Long from the adapter into the primitive local.
                        groupId = long__adapter.read(jsonReader);
                        break;
                    }
                    case "groupName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                        }
                        groupName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "iconUrl": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                        }
                        iconUrl = string_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skips the full value of any unrecognized key.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Builds the value from whatever was read, defaults included.
            return new AutoValue_ZelleGroup(groupId, groupName, iconUrl);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleGroup" + ")";
        }
    }

    /**
     * Passes id, name and icon unchanged to the superclass.
     */
    public AutoValue_ZelleGroup(final long groupId, final String groupName, final String iconUrl) {
        super(groupId, groupName, iconUrl);
    }
}
