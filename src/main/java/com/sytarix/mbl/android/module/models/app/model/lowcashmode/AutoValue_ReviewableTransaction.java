/*
 * Converts ReviewableTransaction values to and from a JSON object with a single
 * transactionIdentifier string, using Gson. GsonTypeAdapter caches the String adapter from the
 * supplied Gson on first use. For example, {"transactionIdentifier":"t1","x":2} reads as
 * identifier "t1" with x skipped, and a missing or null identifier reads as null.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * AutoValue immutable value class for Low Cash Mode reviewable transaction
 */
final class AutoValue_ReviewableTransaction extends $AutoValue_ReviewableTransaction {
    /**
     * read passes null here whenever the key is absent or holds JSON null.
     */
    public AutoValue_ReviewableTransaction(String transactionIdentifier) {
        super(transactionIdentifier);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ReviewableTransaction> {
        private final Gson gson;
        /**
         * Fetched lazily by write or read; volatile makes the stored reference visible to other
         * threads.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                          ReviewableTransaction object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("transactionIdentifier");
            // A null identifier is written through nullValue; with serializeNulls off on the
            // writer, the key is dropped and the object is written as {}.
            if (object.transactionIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter,
                                    object.transactionIdentifier());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ReviewableTransaction" + ")";
        }

        @Override
        public ReviewableTransaction read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String transactionIdentifier = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null value is skipped, leaving the identifier at its null default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "transactionIdentifier": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        transactionIdentifier = stringAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // skipValue discards the whole value of any other key, nested content
                        // included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // If the identifier key appears twice, the later value is the one passed here.
            return new AutoValue_ReviewableTransaction(transactionIdentifier);
        }
    }

}
