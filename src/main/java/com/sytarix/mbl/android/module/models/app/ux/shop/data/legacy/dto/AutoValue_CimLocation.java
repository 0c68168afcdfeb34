/*
 * Concrete CimLocation value type, plus a Gson TypeAdapter that writes and reads it as a JSON
 * object with the keys "mblLocationKey" and "locationImpressionsRemaining". The adapter gets the
 * String and Integer adapters from its Gson instance on first use and caches them in volatile
 * fields that read and write share. Reading skips unknown keys and explicit nulls, then builds the
 * result through this class's constructor, which passes both values to the superclass.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CimLocation extends $AutoValue_CimLocation {

    public AutoValue_CimLocation(
            String mblLocationKey,
            int locationImpressionsRemaining) {

        super(mblLocationKey, locationImpressionsRemaining);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CimLocation> {
        private final Gson gson;
        /**
         * Each adapter is cached lazily. volatile makes a cached adapter visible to other threads;
         * simultaneous first uses may each call gson.getAdapter, and the last write to the field
         * is kept.
         */
        private volatile TypeAdapter<Integer> int__adapter;
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, CimLocation object) throws IOException {
            // A null object is written as JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("mblLocationKey");
            // A null key is written as an explicit null rather than left out, so written objects
            // always carry both names.
            if (object.mblLocationKey() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local so it is read only once per use.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.mblLocationKey());
            }
            jsonWriter.name("locationImpressionsRemaining");
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
                int__adapter = gson.getAdapter(Integer.class);
                this.int__adapter = int__adapter;
            }
            // The int is boxed to Integer here so the Integer adapter can write it.
            int__adapter.write(jsonWriter, object.locationImpressionsRemaining());
            jsonWriter.endObject();
        }

        @Override
        public CimLocation read(JsonReader jsonReader) throws IOException {
            // JSON null in place of the object reads as a null CimLocation.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String mblLocationKey = null;
            // These defaults apply when a key is absent. For example, {} reads as a null key and 0
            // impressions remaining.
            int locationImpressionsRemaining = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit null values are consumed and skipped, leaving the default in place. So
                // "locationImpressionsRemaining": null gives 0 rather than failing when the value
                // is unboxed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "mblLocationKey": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        mblLocationKey = string_adapter.read(jsonReader);
                        break;
                    }
                    case "locationImpressionsRemaining": {
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            int__adapter = gson.getAdapter(Integer.class);
                            this.int__adapter = int__adapter;
                        }
                        // Auto-unboxing here relies on the null filter above having already
                        // skipped JSON nulls.
                        locationImpressionsRemaining = int__adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole, including any nested objects or arrays.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // If a key appears twice, the last value read wins, because each case overwrites its
            // local.
            return new AutoValue_CimLocation(mblLocationKey, locationImpressionsRemaining);
        }

        @Override
        public String toString() {
            // This prints TypeAdapter(CimLocation).
            return new StringBuilder("TypeAdapter(").append("CimLocation").append(")").toString();
        }
    }
}
