/*
 * Gives AtmAccessCardArtDetails a concrete class and a streaming Gson adapter. The constructor
 * only forwards its four values to the superclass. The adapter writes the fields as one JSON
 * object in a fixed order and reads them back in any order, asking the shared Gson for String and
 * Boolean adapters the first time each is needed and caching them in fields reused across calls.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.reactivex.rxjava3.annotations.Nullable;

import java.io.IOException;

final class AutoValue_AtmAccessCardArtDetails extends $AutoValue_AtmAccessCardArtDetails {

    public AutoValue_AtmAccessCardArtDetails(
            @Nullable String cardArtUrl,
            String foregroundTextColor,
            boolean showInAndroid,
            String cardArtType) {
        super(cardArtUrl, foregroundTextColor, showInAndroid, cardArtType);
    }

    /**
     * One instance may serve many reads and writes; its only state is the Gson it was built with
     * and the two cached adapters.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AtmAccessCardArtDetails> {

        private final Gson gson;
        /**
         * Volatile and filled lazily: each use copies it into a local, so the null check and the
         * call see the same adapter; two threads racing on first use may each fetch one, and the
         * last assignment is kept.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override public void write(JsonWriter jsonWriter, AtmAccessCardArtDetails object) throws IOException {
            // A null object is written as a JSON null rather than an empty object, and read turns
            // that back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("cardArtUrl");
            if (object.cardArtUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.cardArtUrl());
            }
            jsonWriter.name("foregroundTextColor");
            // Null checks run for every string field, not just the nullable one; a null value is
            // written as JSON null with its name still present.
            if (object.foregroundTextColor() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.foregroundTextColor());
            }
            jsonWriter.name("showInAndroid");
            // The primitive boolean is boxed and always written, so showInAndroid never appears as
            // null in output.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.showInAndroid());
            jsonWriter.name("cardArtType");
            if (object.cardArtType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.cardArtType());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override public  AtmAccessCardArtDetails read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String cardArtUrl = null;
            String foregroundTextColor = null;
            // Defaults used when a key is absent or explicitly null: strings stay null and
            // showInAndroid becomes false.
            boolean showInAndroid = false;
            String cardArtType = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Any member whose value is null is consumed and ignored before the switch, which
                // also keeps the Boolean read below from ever unboxing null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys may come in any order; a repeated key overwrites the earlier value.
                switch (_name) {
                    case "cardArtUrl": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        cardArtUrl = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "foregroundTextColor": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        foregroundTextColor = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "showInAndroid": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        showInAndroid = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "cardArtType": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        cardArtType = stringAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys have their whole value skipped, nested objects included, so
                    // extra fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"cardArtUrl":null,"showInAndroid":true,"x":1} gives cardArtUrl null,
            // foregroundTextColor null, showInAndroid true and cardArtType null, with "x" skipped.
            return new AutoValue_AtmAccessCardArtDetails(
                    cardArtUrl,
                    foregroundTextColor,
                    showInAndroid,
                    cardArtType);
        }

        @Override public String toString() {
            return "TypeAdapter(" + "AtmAccessCardArtDetails" + ")";
        }
    }

}
