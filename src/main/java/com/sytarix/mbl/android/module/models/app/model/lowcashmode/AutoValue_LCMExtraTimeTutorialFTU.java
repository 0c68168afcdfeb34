/*
 * Converts LCMExtraTimeTutorialFTU values to and from JSON objects with the keys
 * mdmPartyIdentifier, isExtraTimeMessageViewed and extraTimeViewedOriginatingChannel. The nested
 * GsonTypeAdapter writes the three keys in that order and reads them in any order, then builds the
 * value through the constructor here. The String and Boolean adapters are looked up from Gson on
 * first use and cached in volatile fields for later calls. Unknown keys and explicit nulls are
 * ignored on read, so the two strings default to null and the flag defaults to false.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LCMExtraTimeTutorialFTU extends $AutoValue_LCMExtraTimeTutorialFTU {

    /**
     * Forwards the three values unchanged to the superclass constructor.
     */
    public AutoValue_LCMExtraTimeTutorialFTU(String mdmPartyIdentifier,
                                      boolean isExtraTimeMessageViewed,
                                      String extraTimeViewedOriginatingChannel) {
        super(mdmPartyIdentifier, isExtraTimeMessageViewed, extraTimeViewedOriginatingChannel);
    }

    /**
     * Holds the Gson instance and the lazily cached String and Boolean adapters for this one value
     * type.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<LCMExtraTimeTutorialFTU> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, LCMExtraTimeTutorialFTU object) throws IOException {
            // A null value is written as JSON null, which read() turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // A null identifier goes through nullValue, so it is written as null or dropped with
            // its key, depending on the writer's serializeNulls setting.
            jsonWriter.name("mdmPartyIdentifier");
            if (object.mdmPartyIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.mdmPartyIdentifier());
            }
            jsonWriter.name("isExtraTimeMessageViewed");
            // The flag is a primitive, so its key is always written and its value is boxed to
            // Boolean for the adapter.
            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
            if (booleanTypeAdapter == null) {
                booleanTypeAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanTypeAdapter;
            }
            booleanTypeAdapter.write(jsonWriter, object.isExtraTimeMessageViewed());
            jsonWriter.name("extraTimeViewedOriginatingChannel");
            if (object.extraTimeViewedOriginatingChannel() == null) {
                jsonWriter.nullValue();
            } else {
                // Reuses the String adapter cached for the identifier, so the Gson lookup happens
                // at most once for both string fields when calls do not overlap.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.extraTimeViewedOriginatingChannel());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public LCMExtraTimeTutorialFTU read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and returns null instead of an
            // object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These defaults stand for any key that never appears, so {} reads as null, false,
            // null.
            String mdmPartyIdentifier = null;
            boolean isExtraTimeMessageViewed = false;
            String extraTimeViewedOriginatingChannel = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null leaves the default in place, so "isExtraTimeMessageViewed":
                // null reads as false rather than failing when unboxed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly and may arrive in any order; a repeated key overwrites
                // the earlier value.
                switch (_name) {
                    case "mdmPartyIdentifier": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        mdmPartyIdentifier = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "isExtraTimeMessageViewed": {
                        TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                        if (booleanTypeAdapter == null) {
                            booleanTypeAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanTypeAdapter;
                        }
                        isExtraTimeMessageViewed = booleanTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "extraTimeViewedOriginatingChannel": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        extraTimeViewedOriginatingChannel = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Any other key has its value skipped whole, so extra fields in the JSON are
                    // read past and dropped.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Builds the value only after the closing brace is consumed, using whatever the loop
            // collected.
            return new AutoValue_LCMExtraTimeTutorialFTU(mdmPartyIdentifier, isExtraTimeMessageViewed, extraTimeViewedOriginatingChannel);
        }

        @Override
        public String toString() {
            return new StringBuilder("TypeAdapter(").append("LCMExtraTimeTutorialFTU").append(")").toString();
        }
    }
}
