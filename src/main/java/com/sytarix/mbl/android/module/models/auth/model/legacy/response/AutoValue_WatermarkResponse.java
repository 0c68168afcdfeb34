/*
 * Converts a watermark response, a caption string plus a Watermark object, to and from JSON with
 * Gson. The nested adapter writes "caption" then "watermark", and reads them back in any order.
 * The Watermark value is handled by whatever adapter Gson resolves for that class. Null values and
 * unknown keys are skipped on read, and both delegates are cached lazily in volatile fields.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.auth.model.legacy.data.Watermark;

import java.io.IOException;

final class AutoValue_WatermarkResponse extends $AutoValue_WatermarkResponse {

    /**
     * Forwards both values unchanged; the adapter's read may pass null for either one.
     */
    public AutoValue_WatermarkResponse(String caption, Watermark watermark) {
        super(caption, watermark);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<WatermarkResponse> {
        private final Gson gson;
        /**
         * Volatile so a delegate cached by one thread is visible to others; concurrent first uses
         * only repeat the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Resolved from the Gson instance on first use, so the watermark's JSON form follows that
         * instance's configuration.
         */
        private volatile TypeAdapter<Watermark> watermarkAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null response becomes JSON null. Otherwise both keys are written in a fixed order, and
         * a null property is written through nullValue().
         */
        @Override
        public void write(JsonWriter jsonWriter, WatermarkResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("caption");
            if (object.caption() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.caption());
            }
            jsonWriter.name("watermark");
            if (object.watermark() == null) {
                jsonWriter.nullValue();
            } else {
                // Snapshot the volatile field once so the check and the write see the same
                // adapter.
                TypeAdapter<Watermark> watermarkAdapter = this.watermarkAdapter;
                if (watermarkAdapter == null) {
                    watermarkAdapter = gson.getAdapter(Watermark.class);
                    this.watermarkAdapter = watermarkAdapter;
                }
                watermarkAdapter.write(jsonWriter, object.watermark());
            }
            jsonWriter.endObject();
        }

        @Override
        public WatermarkResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null response, and a non-object token makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String caption = null;
            Watermark watermark = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, so the matching local keeps its null
                // default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "caption": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        caption = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "watermark": {
                        TypeAdapter<Watermark> watermarkAdapter = this.watermarkAdapter;
                        if (watermarkAdapter == null) {
                            watermarkAdapter = gson.getAdapter(Watermark.class);
                            this.watermarkAdapter = watermarkAdapter;
                        }
                        watermark = watermarkAdapter.read(jsonReader);
                        break;
                    }
                    // This is the last case, so no break is needed. The whole value of an unknown
                    // key is skipped.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // For example, {"caption":"Hi","x":0} gives caption "Hi" and a null watermark. This
            // construction does not pass through create.
            return new AutoValue_WatermarkResponse(caption, watermark);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "WatermarkResponse" + ")";
        }
    }
}
