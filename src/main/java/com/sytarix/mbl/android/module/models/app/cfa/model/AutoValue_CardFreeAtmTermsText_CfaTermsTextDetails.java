/*
 * Reads and writes the description-and-text pair of the terms as a JSON object with "description"
 * and "text" string keys. Both fields go through one String adapter, taken lazily from the
 * supplied Gson and kept in a single volatile field. Whichever field is handled first loads that
 * adapter and the other reuses it. The class itself only forwards the two strings to its
 * superclass in description, text order.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CardFreeAtmTermsText_CfaTermsTextDetails
        extends $AutoValue_CardFreeAtmTermsText_CfaTermsTextDetails {

    public AutoValue_CardFreeAtmTermsText_CfaTermsTextDetails(final String description, final String text) {
        super(description, text);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CardFreeAtmTermsText.CfaTermsTextDetails> {

        private final Gson gson;
        /**
         * Shared by both fields in write and read. It stays null until the first non-null field is
         * handled.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final CardFreeAtmTermsText.CfaTermsTextDetails object)
            throws IOException {
            // A null object becomes a bare JSON null, not an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("description");
            // Each key is written even when its value is null, so a null description produces
            // {"description":null,"text":"x"} and the key set stays fixed.
            if (object.description() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.description());
            }
            jsonWriter.name("text");
            if (object.text() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.text());
            }
            jsonWriter.endObject();
        }

        @Override
        public CardFreeAtmTermsText.CfaTermsTextDetails read(final JsonReader jsonReader) throws IOException {
            // A JSON null input returns null instead of an instance with two null fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String description = null;
            String text = null;
            while (jsonReader.hasNext()) {
                    final String _name = jsonReader.nextName();
                    // Null values are skipped, leaving that local at its initial null. An absent
                    // key has the same effect, so {"text":"x"} gives description null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                        continue;
                    }
                    switch (_name) {
                        case "description":
                            TypeAdapter<String> string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            description = string_adapter.read(jsonReader);
                            break;
                        case "text":
                            // This needs its own local name only because the switch cases share
                            // one scope with the description case. It still reads and fills the
                            // same cached field.
                            TypeAdapter<String> string_adapter2 = this.string_adapter;
                            if (string_adapter2 == null) {
                                string_adapter2 = gson.getAdapter(String.class);
                                this.string_adapter = string_adapter2;
                            }
                            text = string_adapter2.read(jsonReader);
                            break;
                        // Keys other than the two known ones are skipped along with their whole
                        // value. A repeated key keeps its last value.
                        default:
                            jsonReader.skipValue();
                    }
            }
            jsonReader.endObject();
            // Arguments must stay in description, text order to match the constructor.
            return new AutoValue_CardFreeAtmTermsText_CfaTermsTextDetails(description,
                    text);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "CardFreeAtmTermsText.CfaTermsTextDetails" + ")";
        }
    }
}
