/*
 * Supplies the concrete final value class and a Gson TypeAdapter that converts
 * EligiblePilotFeatures to and from a JSON object with one eligibleFeatures key. read() walks the
 * object's fields and passes the list value to a List<String> adapter fetched on first use, then
 * feeds the result into the builder. build() then enforces that the key held a non-null value.
 * write() emits the same key using the same cached adapter, and the adapter is reached through
 * EligiblePilotFeatures.typeAdapter(gson).
 */
package com.sytarix.mbl.android.module.models.app.model.pilot;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_EligiblePilotFeatures extends $AutoValue_EligiblePilotFeatures {

    public AutoValue_EligiblePilotFeatures(
            List<String> eligibleFeatures) {
        super(eligibleFeatures);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EligiblePilotFeatures> {
        private final Gson gson;
        /**
         * Looked up from gson on first use by read or write and then reused. It is volatile so
         * that a value stored by one thread is seen by the others; a race at worst repeats the
         * lookup.
         */
        private volatile TypeAdapter<List<String>> list__string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "EligiblePilotFeatures" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public EligiblePilotFeatures read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object gives a null result, not an exception.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            EligiblePilotFeatures.Builder builder = EligiblePilotFeatures.builder();
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // Fields holding JSON null are consumed and skipped. So {"eligibleFeatures": null}
                // leaves the builder unset, and build() throws IllegalStateException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "eligibleFeatures":
                        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                        if (list__string_adapter == null) {
                            // TypeToken.getParameterized builds the List<String> type at runtime,
                            // and the cast of the returned adapter is the unchecked step the
                            // SuppressWarnings covers.
                            this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        }
                        builder.eligibleFeatures(list__string_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown keys are skipped whole, so extra fields in the JSON do not stop
                        // parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Throws IllegalStateException when no non-null eligibleFeatures entry was read, for
            // example for the empty object {}.
            return builder.build();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, EligiblePilotFeatures object) throws IOException {
            // A null object is written as JSON null, which read() turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("eligibleFeatures");
            if (object.eligibleFeatures() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                if (list__string_adapter == null) {
                    this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                }
                // Writes the list as a JSON array through the cached adapter, for example
                // {"eligibleFeatures":["UCR"]}.
                list__string_adapter.write(jsonWriter, object.eligibleFeatures());
            }
            jsonWriter.endObject();
        }
    }
}
