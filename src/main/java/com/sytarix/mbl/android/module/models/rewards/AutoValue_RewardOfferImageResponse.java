/*
 * Converts RewardOfferImageResponse values to and from JSON objects with the keys mediaType and
 * image, and builds AutoValue_RewardOfferImageResponse on read. The nested GsonTypeAdapter writes
 * both keys every time, with explicit nulls. It reads whichever of the two keys appear and skips
 * anything else. A single cached String adapter, looked up from the supplied Gson on first need,
 * serves both fields in both directions.
 */
package com.sytarix.mbl.android.module.models.rewards;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RewardOfferImageResponse extends $AutoValue_RewardOfferImageResponse {

    /**
     * Both values go unchanged to the $AutoValue_RewardOfferImageResponse constructor; read calls
     * this with null for either argument when its key is missing or null in the JSON.
     */
    public AutoValue_RewardOfferImageResponse(
            String mediaType,
            @Nullable String image) {
        super(mediaType, image);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RewardOfferImageResponse> {
        private final Gson gson;
        /**
         * Looked up from gson on first use and kept; volatile so other threads see the stored
         * adapter, and a race only repeats the lookup.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, RewardOfferImageResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Both keys are always written, in the order mediaType, image, with JSON null for a
            // null value.
            jsonWriter.name("mediaType");
            if (object.mediaType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.mediaType());
            }
            jsonWriter.name("image");
            if (object.image() == null) {
                jsonWriter.nullValue();
            } else {
                // Re-reads the cache because the mediaType branch may have filled it; after a
                // non-null mediaType this finds the adapter already set.
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    string_adapter2 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter2;
                }
                string_adapter2.write(jsonWriter, object.image());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "RewardOfferImageResponse" + ")";
        }

        @Override
        public RewardOfferImageResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object returns null; any token other than an object
            // start makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String str = null;
            String str2 = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null-valued keys are consumed and leave the local at null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    if ("mediaType".equals(nextName)) {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        str = string_adapter.read(jsonReader);
                    } else if ("image".equals(nextName)) {
                        TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            string_adapter2 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter2;
                        }
                        str2 = string_adapter2.read(jsonReader);
                    } else {
                        // Other keys are skipped with their whole value; if a key repeats, the
                        // last occurrence wins.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"image":"abc"} yields mediaType null and image "abc".
            return new AutoValue_RewardOfferImageResponse(str, str2);
        }
    }
}
