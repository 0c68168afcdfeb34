/*
 * Converts VWSpendingDetailsResponse values to and from JSON objects with two keys: spendDetails,
 * a map from string keys to VWSpendingDetails, and groupId, a string. read collects both values
 * and passes them to the subclass constructor, which forwards them unchanged to its parent. The
 * type adapter fetches the map adapter and the String adapter from its Gson on first use and
 * caches them. Each map value is then handled by whatever adapter that Gson supplies for
 * VWSpendingDetails.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class AutoValue_VWSpendingDetailsResponse extends $AutoValue_VWSpendingDetailsResponse {

    public AutoValue_VWSpendingDetailsResponse(
            @Nullable Map<String, VWSpendingDetails> spendDetails,
            @Nullable String groupId) {
        super(spendDetails, groupId);
    }

    /**
     * Stateless between calls apart from the two lazily cached adapters.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWSpendingDetailsResponse> {
        private final Gson gson;
        /**
         * The parameterized Map type lets the value objects come back as VWSpendingDetails instead
         * of untyped maps.
         */
        private volatile TypeAdapter<Map<String, VWSpendingDetails>> map__string_vWSpendingDetails_adapter;
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, VWSpendingDetailsResponse object) throws IOException {
            // A null response is written as JSON null instead of as an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // spendDetails is written before groupId; a null component is written as JSON null.
            jsonWriter.name("spendDetails");
            if (object.spendDetails() == null) {
                jsonWriter.nullValue();
            } else {
                // Local copy of the volatile cache; on the first non-null map it is looked up in
                // gson and stored.
                TypeAdapter<Map<String, VWSpendingDetails>> map__string_vWSpendingDetails_adapter = this.map__string_vWSpendingDetails_adapter;
                if (map__string_vWSpendingDetails_adapter == null) {
                    // Unchecked cast, needed because the parameterized token has a wildcard type.
                    map__string_vWSpendingDetails_adapter = (TypeAdapter<Map<String, VWSpendingDetails>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, VWSpendingDetails.class));
                    this.map__string_vWSpendingDetails_adapter = map__string_vWSpendingDetails_adapter;
                }
                map__string_vWSpendingDetails_adapter.write(jsonWriter, object.spendDetails());
            }
            jsonWriter.name("groupId");
            if (object.groupId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.groupId());
            }
            jsonWriter.endObject();
        }

        @Override
        public VWSpendingDetailsResponse read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            // A JSON null in place of the object is consumed and read returns null.
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both stay null unless a matching key has a non-null value, so an empty object gives
            // null spendDetails and null groupId.
            Map<String, VWSpendingDetails> map = null;
            String str = null;

            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed and leaves the local as it was, so a later null does
                // not undo an earlier value for the same key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // Exact, case-sensitive match on the key. With repeated non-null keys, the
                    // last one wins.
                    if ("spendDetails".equals(nextName)) {
                        TypeAdapter<Map<String, VWSpendingDetails>> map__string_vWSpendingDetails_adapter = this.map__string_vWSpendingDetails_adapter;
                        if (map__string_vWSpendingDetails_adapter == null) {
                            map__string_vWSpendingDetails_adapter = (TypeAdapter<Map<String, VWSpendingDetails>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, VWSpendingDetails.class));
                            this.map__string_vWSpendingDetails_adapter = map__string_vWSpendingDetails_adapter;
                        }
                        map = map__string_vWSpendingDetails_adapter.read(jsonReader);
                    } else if ("groupId".equals(nextName)) {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        str = string_adapter.read(jsonReader);
                    } else {
                        // Unrecognised keys are skipped with their whole value;
                        // {"groupId":"g1","other":[1,2]} gives groupId "g1" and a null map.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace before the result is built.
            jsonReader.endObject();
            return new AutoValue_VWSpendingDetailsResponse(map, str);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWSpendingDetailsResponse" + ")";
        }
    }
}
