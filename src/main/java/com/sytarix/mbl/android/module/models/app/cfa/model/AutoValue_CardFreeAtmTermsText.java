/*
 * Serializes and parses the terms-text wrapper as a JSON object with a single "terms" key. The
 * value under that key is handed to the Gson adapter for CfaTermsTextDetails. The concrete class
 * only forwards its constructor argument to its superclass, so the logic lives in GsonTypeAdapter.
 * The nested adapter is fetched lazily from the supplied Gson instance on first use. It is then
 * cached in a volatile field that both write and read consult.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CardFreeAtmTermsText extends $AutoValue_CardFreeAtmTermsText {

    public AutoValue_CardFreeAtmTermsText(final CardFreeAtmTermsText.CfaTermsTextDetails terms) {
        super(terms);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CardFreeAtmTermsText> {

        private final Gson gson;
        /**
         * Cached nested adapter, null until first needed. Two threads may both see null and fetch
         * it, in which case the later assignment simply replaces the earlier one.
         */
        private volatile TypeAdapter<CardFreeAtmTermsText.CfaTermsTextDetails> cfaTermsTextDetails_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final CardFreeAtmTermsText object)
            throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("terms");
            // A null terms is written as "terms":null rather than omitted, so the output always
            // carries the key.
            if (object.terms() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CardFreeAtmTermsText.CfaTermsTextDetails> cfaTermsTextDetails_adapter
                    = this.cfaTermsTextDetails_adapter;
                if (cfaTermsTextDetails_adapter == null) {
                    cfaTermsTextDetails_adapter
                        = gson.getAdapter(CardFreeAtmTermsText.CfaTermsTextDetails.class);
                    this.cfaTermsTextDetails_adapter = cfaTermsTextDetails_adapter;
                }
                cfaTermsTextDetails_adapter.write(jsonWriter, object.terms());
            }
            jsonWriter.endObject();
        }

        @Override
        public CardFreeAtmTermsText read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null result instead of an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            CardFreeAtmTermsText.CfaTermsTextDetails terms = null;
            while (jsonReader.hasNext()) {
                    final String _name = jsonReader.nextName();
                    // Null values are consumed and skipped, so {"terms":null} leaves terms null,
                    // the same as a missing key. If "terms" appears twice, the last value wins.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                        continue;
                    }
                    switch (_name) {
                        case "terms":
                            TypeAdapter<CardFreeAtmTermsText.CfaTermsTextDetails> cfaTermsTextDetails_adapter
                                = this.cfaTermsTextDetails_adapter;
                            if (cfaTermsTextDetails_adapter == null) {
                                cfaTermsTextDetails_adapter
                                    = gson.getAdapter(
                                        CardFreeAtmTermsText.CfaTermsTextDetails.class);
                                this.cfaTermsTextDetails_adapter = cfaTermsTextDetails_adapter;
                            }
                            terms = cfaTermsTextDetails_adapter.read(jsonReader);
                            break;
                        // Unknown keys are skipped with their whole value, so
                        // {"terms":{...},"extra":[1,2]} ignores extra.
                        default:
                            jsonReader.skipValue();
                    }
            }
            jsonReader.endObject();
            return new AutoValue_CardFreeAtmTermsText(terms);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "CardFreeAtmTermsText" + ")";
        }
    }
}
