/*
 * Concrete Document plus a Gson TypeAdapter that writes a Document as a JSON object with date,
 * documentId and documentTitle fields and reads such an object back. Document.typeAdapter builds
 * the adapter from a Gson instance. The adapter asks that Gson for the OffsetDateTime and String
 * adapters the first time each is needed and caches them, so how the date is written depends on
 * whatever OffsetDateTime adapter that Gson supplies. Reading collects the fields in any order and
 * ends by calling the constructor, which throws if any field is missing.
 */
package com.sytarix.mbl.android.module.models.account.model.document;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.OffsetDateTime;

import java.io.IOException;

final class AutoValue_Document extends $AutoValue_Document {

    /**
     * Arguments go straight to the superclass, which does the null checks.
     */
    public AutoValue_Document(
            OffsetDateTime date,
            String documentId,
            String documentTitle) {
        super(date, documentId, documentTitle);
    }

    /**
     * Apart from the two lazily filled adapter caches it keeps no per-call state, so one instance
     * can serve repeated reads and writes.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Document> {

        private final Gson gson;
        /**
         * volatile so an adapter cached by one thread is visible to others; two threads racing may
         * both look one up, and each stores an adapter for the same type.
         */
        private volatile TypeAdapter<OffsetDateTime> offsetDateTime_adapter;
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Document object) throws IOException {
            // A null Document is written as JSON null rather than as an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                // The cache is copied into a local once, so the null check and the write use the
                // same reference.
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                if (offsetDateTime_adapter == null) {
                    this.offsetDateTime_adapter = offsetDateTime_adapter = gson.getAdapter(OffsetDateTime.class);
                }
                offsetDateTime_adapter.write(jsonWriter, object.date());
            }
            jsonWriter.name("documentId");
            if (object.documentId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.documentId());
            }
            jsonWriter.name("documentTitle");
            if (object.documentTitle() == null) {
                jsonWriter.nullValue();
            } else {
                // documentTitle shares the String cache with documentId, so whichever of the two
                // is handled first fills it.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.documentTitle());
            }
            jsonWriter.endObject();
        }

        @Override
        public Document read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object reads as a null Document.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            OffsetDateTime date = null;
            String documentId = null;
            String documentTitle = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A field whose value is JSON null is consumed and ignored, leaving its local
                // null, which is the same outcome as a missing field.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "date": {
                        TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                        if (offsetDateTime_adapter == null) {
                            this.offsetDateTime_adapter = offsetDateTime_adapter = gson.getAdapter(OffsetDateTime.class);
                        }
                        date = offsetDateTime_adapter.read(jsonReader);
                        continue;
                    }
                    case "documentId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        documentId = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "documentTitle": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        documentTitle = string_adapter.read(jsonReader);
                        continue;
                    }
                    // Unknown field names are skipped, so extra input fields do not fail the read;
                    // a repeated known field overwrites the earlier value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // An absent or null field reaches the constructor as null and throws, e.g.
            // {"documentId":"a","documentTitle":"b"} fails with "Null date".
            return new AutoValue_Document(date, documentId, documentTitle);
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("Document").append(")").toString();
        }
    }

}
