/*
 * Concrete OverdraftCoverageTerms class with a Gson adapter that writes the object as {"terms":
 * ...} and reads it back. The nested value is handled by whatever adapter Gson returns for Terms.
 * That adapter is fetched when first needed and kept in a volatile field shared by write and read.
 * A top-level null maps to JSON null in both directions.
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OverdraftCoverageTerms extends $AutoValue_OverdraftCoverageTerms {
    public AutoValue_OverdraftCoverageTerms(final Terms terms) {
        super(terms);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OverdraftCoverageTerms> {
        private final Gson gson;
        /**
         * A concurrent first use may fetch the adapter twice, and the field then keeps the last
         * one.
         */
        private volatile TypeAdapter<Terms> terms_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final OverdraftCoverageTerms object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("terms");
            // Instances built through the superclass constructor never have null terms, so they
            // always take the else branch.
            if (object.terms() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Terms> terms_adapter = this.terms_adapter;
                if (terms_adapter == null) {
                    terms_adapter = (TypeAdapter<Terms>) this.gson.getAdapter(Terms.class);
                    this.terms_adapter = terms_adapter;
                }
                terms_adapter.write(jsonWriter, object.terms());
            }
            jsonWriter.endObject();
        }

        @Override
        public OverdraftCoverageTerms read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String name;
            Terms list$terms_adapter;
            // A JSON null value is consumed and leaves terms unset. Unknown keys are skipped, and
            // a repeated terms key keeps the last value decoded.
            for (jsonReader.beginObject(), name = null, list$terms_adapter = null; jsonReader.hasNext(); ) {
                name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if ("terms".equals(name)) {
                    TypeAdapter<Terms> list__terms_adapter = this.terms_adapter;
                    if (list__terms_adapter == null) {
                        list__terms_adapter = (TypeAdapter<Terms>) this.gson.getAdapter(Terms.class);
                        this.terms_adapter = list__terms_adapter;
                    }
                    list$terms_adapter = list__terms_adapter.read(jsonReader);
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // If terms was missing or null, the superclass constructor throws NullPointerException
            // with the message "Null terms", so an incomplete object fails here instead of later.
            return new AutoValue_OverdraftCoverageTerms(list$terms_adapter);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OverdraftCoverageTerms" + ")";
        }
    }
}
