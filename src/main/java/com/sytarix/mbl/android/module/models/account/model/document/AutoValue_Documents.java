/*
 * Concrete Documents and its Gson TypeAdapter, which writes an object with a single documents
 * field and reads it back. The field's type is built at runtime as TreeSet<Document>, so Gson
 * supplies a collection adapter whose elements pass through whatever adapter that Gson has for
 * Document, such as the one from Document.typeAdapter. The resolved adapter is cached after first
 * use and shared by write and read. Unlike Document, a missing or null documents field gives an
 * instance holding a null set instead of an error.
 */
package com.sytarix.mbl.android.module.models.account.model.document;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.TreeSet;

final class AutoValue_Documents extends $AutoValue_Documents {

    public AutoValue_Documents(
            @Nullable TreeSet<Document> documents) {
        super(documents);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Documents> {

        private final Gson gson;
        /**
         * Filled on the first write or read that needs it; volatile so the cached reference is
         * visible across threads.
         */
        private volatile TypeAdapter<TreeSet<Document>> treeSet__document_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, Documents object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("documents");
            if (object.documents() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TreeSet<Document>> treeSet__document_adapter = this.treeSet__document_adapter;
                if (treeSet__document_adapter == null) {
                    // The cast is unchecked because getParameterized returns a wildcard token; the
                    // token describes exactly TreeSet<Document>, which is what the cast assumes.
                    this.treeSet__document_adapter = treeSet__document_adapter = (TypeAdapter<TreeSet<Document>>) gson.getAdapter(TypeToken.getParameterized(TreeSet.class, Document.class));
                }
                treeSet__document_adapter.write(jsonWriter, object.documents());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Documents read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            TreeSet<Document> documents = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "documents": {
                        TypeAdapter<TreeSet<Document>> treeSet__document_adapter = this.treeSet__document_adapter;
                        if (treeSet__document_adapter == null) {
                            this.treeSet__document_adapter = treeSet__document_adapter = (TypeAdapter<TreeSet<Document>>) gson.getAdapter(TypeToken.getParameterized(TreeSet.class, Document.class));
                        }
                        // The result is a TreeSet, so its elements follow Document.compareTo,
                        // newest date first, and an element comparing equal to one already added
                        // is dropped.
                        documents = treeSet__document_adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown fields are skipped, so extra input does not fail the read.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Reached even when documents was never set, e.g. {} reads as a Documents holding a
            // null set.
            return new AutoValue_Documents(documents);
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("Documents").append(")").toString();
        }
    }

}
