/*
 * Converts AtmPreferencesResponse values to and from a JSON object with the single key
 * "atmPreferences". The nested value goes to whatever adapter the supplied Gson returns for
 * AtmPreferences. That adapter is looked up on first use and kept in a field that write and read
 * share. Reading builds the instance through the constructor here, which passes the value on to
 * its superclass.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AtmPreferencesResponse extends $AutoValue_AtmPreferencesResponse {

    public AutoValue_AtmPreferencesResponse(
            final AtmPreferences atmPreferences) {
        super(atmPreferences);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AtmPreferencesResponse> {
        private final Gson gson;
        /**
         * Filled lazily by either write or read. It is volatile so a lookup made on one thread is
         * visible to others; if two threads race, each does its own lookup and the last one stored
         * is kept.
         */
        private volatile TypeAdapter<AtmPreferences> atmPreferencesAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, AtmPreferencesResponse object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("atmPreferences");
            // The key is always written, and a null value is emitted as JSON null; the writer's
            // serializeNulls setting decides whether that pair reaches the output.
            if (object.atmPreferences() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<AtmPreferences> atmPreferencesAdapter = this.atmPreferencesAdapter;
                if (atmPreferencesAdapter == null) {
                    atmPreferencesAdapter = this.gson.getAdapter(AtmPreferences.class);
                    this.atmPreferencesAdapter = atmPreferencesAdapter;
                }
                atmPreferencesAdapter.write(jsonWriter, object.atmPreferences());
            }
            jsonWriter.endObject();
        }

        @Override
        public AtmPreferencesResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            AtmPreferences atmPreferences = null;

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is JSON null is consumed and ignored, so the field keeps its
                // null default; for example, {"atmPreferences":null,"x":1} yields an instance
                // whose atmPreferences() is null, with "x" skipped.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "atmPreferences":
                        TypeAdapter<AtmPreferences> atmPreferencesAdapter = this.atmPreferencesAdapter;
                        if (atmPreferencesAdapter == null) {
                            atmPreferencesAdapter = this.gson.getAdapter(AtmPreferences.class);
                            this.atmPreferencesAdapter = atmPreferencesAdapter;
                        }
                        atmPreferences = atmPreferencesAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_AtmPreferencesResponse(atmPreferences);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AtmPreferencesResponse" + ")";
        }
    }
}
