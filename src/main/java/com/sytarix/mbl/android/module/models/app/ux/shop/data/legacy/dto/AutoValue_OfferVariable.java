/*
 * Maps offer variables, each a key with a value and an htmlSafeValue string, to and from flat JSON
 * objects, and creates the concrete value type from parsed members. The nested adapter writes all
 * three keys in fixed order. It reads them in any order, ignores names it does not know and treats
 * JSON null like a missing key. It takes one String adapter from its Gson instance on first use
 * and shares it across every member in both directions.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class that passes key, value and htmlSafeValue to the superclass in exactly that
 * order.
 */
final class AutoValue_OfferVariable extends $AutoValue_OfferVariable {
    public AutoValue_OfferVariable(
            String key,
            String value,
            String htmlSafeValue) {
        super(key, value, htmlSafeValue);
    }

    /**
     * Gson adapter for OfferVariable; it must be built with the Gson instance whose String adapter
     * it should delegate to.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<OfferVariable> {
        private final Gson gson;
        /**
         * One lazily fetched adapter serves key, value and htmlSafeValue. volatile publishes it to
         * other threads, and a race only means it is fetched more than once.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, OfferVariable offerVariable) throws IOException {
            // Null input is written as a JSON null with no object opened.
            if (offerVariable == null) {
                jsonWriter.nullValue();
                return;
            }
            // Output order is key, value, htmlSafeValue, each name written before its value or
            // before an explicit null.
            jsonWriter.beginObject();
            jsonWriter.name("key");
            if (offerVariable.key() == null) {
                jsonWriter.nullValue();
            } else {
                // The field is read once into a local, so a concurrent store cannot change the
                // reference between the null test and its use.
                TypeAdapter<String> keyAdapter = this.stringAdapter;
                if (keyAdapter == null) {
                    keyAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = keyAdapter;
                }
                keyAdapter.write(jsonWriter, offerVariable.key());
            }
            jsonWriter.name("value");
            if (offerVariable.value() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> valueAdapter = this.stringAdapter;
                if (valueAdapter == null) {
                    valueAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = valueAdapter;
                }
                valueAdapter.write(jsonWriter, offerVariable.value());
            }
            jsonWriter.name("htmlSafeValue");
            if (offerVariable.htmlSafeValue() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> htmlSafeValueAdapter = this.stringAdapter;
                if (htmlSafeValueAdapter == null) {
                    htmlSafeValueAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = htmlSafeValueAdapter;
                }
                htmlSafeValueAdapter.write(jsonWriter, offerVariable.htmlSafeValue());
            }
            jsonWriter.endObject();
        }

        @Override // java.lang.Object
        public java.lang.String toString() {
            return "TypeAdapter(OfferVariable)";
        }

        @Override // com.google.gson.TypeAdapter
        public OfferVariable read(JsonReader jsonReader) throws IOException {
            // A JSON null where an object is expected yields null instead of a variable with empty
            // members.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals are declared in a different order from the constructor parameters; since all
            // three are strings, the constructor call at the end must keep key, value,
            // htmlSafeValue or values would be silently swapped.
            String key = null;
            String htmlSafeValue = null;
            String value = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null member values are consumed and ignored, leaving the local at null exactly
                // as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // Each recognised name fills its own local; a duplicate key overwrites the
                    // earlier value.
                    if ("key".equals(nextName)) {
                        TypeAdapter<String> keyAdapter = this.stringAdapter;
                        if (keyAdapter == null) {
                            keyAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = keyAdapter;
                        }
                        key = keyAdapter.read(jsonReader);
                    } else if ("value".equals(nextName)) {
                        TypeAdapter<String> valueAdapter = this.stringAdapter;
                        if (valueAdapter == null) {
                            valueAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = valueAdapter;
                        }
                        value = valueAdapter.read(jsonReader);
                    } else if ("htmlSafeValue".equals(nextName)) {
                        TypeAdapter<String> htmlSafeValueAdapter = this.stringAdapter;
                        if (htmlSafeValueAdapter == null) {
                            htmlSafeValueAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = htmlSafeValueAdapter;
                        }
                        htmlSafeValue = htmlSafeValueAdapter.read(jsonReader);
                    } else {
                        // Unknown keys are consumed with their full value, nested structures
                        // included, so parsing continues at the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // For example, {"value":"v","key":"k"} gives key "k", value "v" and htmlSafeValue
            // null.
            return new AutoValue_OfferVariable(key, value, htmlSafeValue);
        }
    }
}
