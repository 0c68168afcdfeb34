/*
 * Converts a user configuration holding only an optional Features value to and from JSON through
 * Gson. read takes the "features" key from one JSON object, skips every other key and builds an
 * AutoValue_UserConfig. write emits an object with that single key. The Features adapter is
 * fetched from Gson on first use and cached for both directions.
 */
package com.sytarix.mbl.android.module.models.app.model.version;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;

import java.io.IOException;

final class AutoValue_UserConfig extends $AutoValue_UserConfig {
    public AutoValue_UserConfig(@Nullable Features features) {
        super(features);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserConfig> {
        /**
         * Null until a first read or write needs it. Volatile makes the stored adapter visible
         * across threads, and a race at most repeats the lookup.
         */
        private volatile TypeAdapter<Features> features_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public UserConfig read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole object returns null, not a UserConfig with null features.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Features features = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null values are consumed before the name test, so {"features":null} and {} both
                // leave features null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if (!nextName.equals("features")) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<Features> typeAdapter = this.features_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Features.class);
                        this.features_adapter = typeAdapter;
                    }
                    features = (Features) typeAdapter.read(jsonReader);
                }
            }
            jsonReader.endObject();
            // Features stays null when the key is absent; a repeated key keeps the last value
            // read.
            return new AutoValue_UserConfig(features);
        }

        @Override
        public void write(JsonWriter jsonWriter, UserConfig userConfig) throws IOException {
            if (userConfig == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The key is always written. A null features is passed to nullValue, which the writer
            // drops together with the name when it is not serializing nulls.
            jsonWriter.name("features");
            if (userConfig.features() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Features> typeAdapter = this.features_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Features.class);
                    this.features_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, userConfig.features());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("UserConfig").append(")").toString();
        }
    }
}
