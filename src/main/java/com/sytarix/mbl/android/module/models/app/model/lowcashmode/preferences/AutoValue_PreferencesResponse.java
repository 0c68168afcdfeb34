/*
 * Serializes and parses a preferences response whose only content is an optional list of
 * CustomerPreferences, kept under the JSON key "preferences". The constructor passes that list to
 * the $AutoValue_PreferencesResponse superclass. GsonTypeAdapter writes an instance as a one-key
 * object and builds a new AutoValue_PreferencesResponse from what it reads. Both directions share
 * one list adapter that is fetched on first use.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PreferencesResponse extends $AutoValue_PreferencesResponse {
    public AutoValue_PreferencesResponse(
            @Nullable List<CustomerPreferences> preferences) {
        super(preferences);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PreferencesResponse> {
        private final Gson gson;
        /**
         * Starts null and is filled the first time a non-null list is written or read; volatile
         * makes the stored adapter visible across threads.
         */
        private volatile TypeAdapter<List<CustomerPreferences>> preferencesAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public void write(JsonWriter jsonWriter, PreferencesResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("preferences");
            // A null list is written as "preferences": null instead of going through the list
            // adapter.
            if (object.preferences() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<CustomerPreferences>> preferencesAdapter =
                        this.preferencesAdapter;
                if (preferencesAdapter == null) {
                    // getParameterized keeps CustomerPreferences as the element type, so Gson
                    // resolves an element-aware adapter rather than one for a raw list.
                    preferencesAdapter =
                            (TypeAdapter<List<CustomerPreferences>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(List.class, CustomerPreferences.class));
                    this.preferencesAdapter = preferencesAdapter;
                }
                preferencesAdapter.write(jsonWriter, object.preferences());
            }
            jsonWriter.endObject();
        }
        @Override
        public PreferencesResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and returns null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<CustomerPreferences> preferences = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null-valued keys are consumed and ignored, leaving the local at its default of
                // null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "preferences": {
                        TypeAdapter<List<CustomerPreferences>> preferencesAdapter =
                                this.preferencesAdapter;
                        if (preferencesAdapter == null) {
                            preferencesAdapter =
                                    (TypeAdapter<List<CustomerPreferences>>) this.gson.getAdapter(
                                            TypeToken.getParameterized(List.class, CustomerPreferences.class));
                            this.preferencesAdapter = preferencesAdapter;
                        }
                        preferences = preferencesAdapter.read(jsonReader);
                        break;
                    }
                    // Any other key is skipped together with its whole value.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Input such as {} or {"other":1} gives an instance whose list is null, not empty.
            return new AutoValue_PreferencesResponse(preferences);
        }
        @Override
        public String toString() {
            return "TypeAdapter(PreferencesResponse)";
        }
    }
}
