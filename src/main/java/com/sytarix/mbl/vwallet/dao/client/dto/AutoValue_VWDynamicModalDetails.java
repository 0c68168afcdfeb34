/*
 * Converts VWDynamicModalDetails values to and from a flat JSON object with the string members
 * description and text. Writing always emits both names in a fixed order. Reading starts each
 * value from a per-adapter default, replaces it only with a non-null JSON value, skips names it
 * does not know and passes the result to the package-private constructor. The default setters
 * change state that each later read copies when it starts, so they take effect only for reads
 * begun after the call.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
final class AutoValue_VWDynamicModalDetails extends $AutoValue_VWDynamicModalDetails {
    AutoValue_VWDynamicModalDetails(
            final String description, final String text) {
        super(description, text);
    }

    /**
     * Both String adapters are looked up from the given Gson once, when this adapter is built, and
     * are reused for every write and read.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWDynamicModalDetails> {
        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<String> textAdapter;
        private String defaultDescription = null;
        private String defaultText = null;

        public GsonTypeAdapter(final Gson gson) {
            this.descriptionAdapter = gson.getAdapter(String.class);
            this.textAdapter = gson.getAdapter(String.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final VWDynamicModalDetails object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("description");
            this.descriptionAdapter.write(jsonWriter, object.description());
            jsonWriter.name("text");
            // A null member is still handed to the String adapter, so the writer's serializeNulls
            // setting decides whether the pair appears as null or is left out.
            this.textAdapter.write(jsonWriter, object.text());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public VWDynamicModalDetails read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String description = this.defaultDescription;
            String text = this.defaultText;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // An explicit null keeps the default instead of clearing it: after
                // setDefaultText("Close"), both {"text":null} and {} read back with text "Close".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "description": {
                        description = this.descriptionAdapter.read(jsonReader);
                        break;
                    }
                    case "text": {
                        text = this.textAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown members are skipped whole, nested objects and arrays included, so
                    // extra fields do not fail the read; a repeated known name overwrites, so the
                    // last one wins.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_VWDynamicModalDetails(description, text);
        }

        public GsonTypeAdapter setDefaultDescription(final String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        public GsonTypeAdapter setDefaultText(final String defaultText) {
            this.defaultText = defaultText;
            return this;
        }
    }
}
