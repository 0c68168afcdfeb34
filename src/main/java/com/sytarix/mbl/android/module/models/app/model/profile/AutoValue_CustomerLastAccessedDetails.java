/*
 * Gives the concrete final class and a Gson TypeAdapter that treats CustomerLastAccessedDetails as
 * a JSON object with an optional lastSignon string. read() collects the field into a local and
 * calls the constructor directly, without a builder, so a missing or null key simply gives
 * lastSignon == null. The String adapter is fetched from gson on first use and shared by read and
 * write.
 */
package com.sytarix.mbl.android.module.models.app.model.profile;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CustomerLastAccessedDetails extends $AutoValue_CustomerLastAccessedDetails {

    public AutoValue_CustomerLastAccessedDetails(
            @Nullable String lastSignon) {
        super(lastSignon);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CustomerLastAccessedDetails> {
        private final Gson gson;
        /**
         * Cached after the first gson lookup. It is volatile so that other threads see the stored
         * adapter.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "CustomerLastAccessedDetails" + ")";
        }

        @Override
        public CustomerLastAccessedDetails read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts as null, so absent keys, null values and empty objects all produce an
            // instance without a lastSignon rather than an error.
            String lastSignon = null;
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // Null values are consumed before the switch, so string_adapter.read never sees a
                // JSON null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "lastSignon":
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        // If the key appears more than once, the last non-null value wins:
                        // {"lastSignon":"a","lastSignon":"b"} gives "b".
                        lastSignon = string_adapter.read(jsonReader);
                        break;
                    default:
                        // Other keys are skipped whole, including nested objects and arrays.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_CustomerLastAccessedDetails(lastSignon);
        }

        @Override
        public void write(JsonWriter jsonWriter, CustomerLastAccessedDetails object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("lastSignon");
            // A null lastSignon goes to nullValue(), and the writer's serializeNulls setting
            // decides whether the key appears at all. read() maps either form back to null.
            if (object.lastSignon() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.lastSignon());
            }
            jsonWriter.endObject();
        }
    }
}
