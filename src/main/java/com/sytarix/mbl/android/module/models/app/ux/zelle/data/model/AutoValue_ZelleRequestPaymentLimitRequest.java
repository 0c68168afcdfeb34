/*
 * Converts the payment-limit request, a single list of responder token strings, to and from JSON
 * through Gson. `write` emits {"responderTokens":[...]} or "responderTokens":null. `read` collects
 * that one key, skips every other key, and builds the request, leaving the list null when the key
 * is absent or null. The string-list adapter is fetched lazily and cached in a volatile field that
 * both methods share.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Forwards the token list to the superclass constructor unchanged.
 */
final class AutoValue_ZelleRequestPaymentLimitRequest extends $AutoValue_ZelleRequestPaymentLimitRequest {
    public AutoValue_ZelleRequestPaymentLimitRequest(List<String> list) {
        super(list);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ZelleRequestPaymentLimitRequest> {
        private final Gson gson;
        /**
         * Stays null until the first non-null list is written or read; a race between threads only
         * stores an adapter for the same type twice.
         */
        private volatile TypeAdapter<List<String>> stringListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ZelleRequestPaymentLimitRequest zelleRequestPaymentLimitRequest) throws IOException {
            if (zelleRequestPaymentLimitRequest == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("responderTokens");
            if (zelleRequestPaymentLimitRequest.responderTokens() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> typeAdapter = this.stringListAdapter;
                if (typeAdapter == null) {
                    // TypeToken.getParameterized builds List<String> because a class literal
                    // cannot express the element type; the cast is unchecked.
                    typeAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.stringListAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, zelleRequestPaymentLimitRequest.responderTokens());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleRequestPaymentLimitRequest read(JsonReader jsonReader) throws IOException {
            List<String> list = null;
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed and the list stays null, so "responderTokens":null and
                // a missing key give the same result.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535, the largest char value, marks an unknown key. Only "responderTokens"
                    // sets the index to 0, so a key like "other" keeps 65535 and has its value
                    // skipped.
                    char fieldIndex = 65535;
                    switch (nextName) {
                        case "responderTokens":
                            fieldIndex = 0;
                            break;
                    }
                    if (fieldIndex != 0) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<List<String>> typeAdapter = this.stringListAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.stringListAdapter = typeAdapter;
                        }
                        list = typeAdapter.read(jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            // An empty object {} reaches this point with the list still null.
            return new AutoValue_ZelleRequestPaymentLimitRequest(list);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleRequestPaymentLimitRequest" + ")";
        }
    }
}
