/*
 * Converts a send-payment response, made of a confirmation number, a message and an optional
 * cookie-token map, to and from JSON through Gson. The constructor passes the three values
 * unchanged to the superclass. The nested adapter writes them in a fixed order and reads them in
 * any order into locals before building the instance. It caches the String and HashMap adapters
 * from Gson on first use and shares them across calls.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;

/**
 * Concrete response type that read returns. write handles any ZelleSendPaymentResponse through its
 * accessors alone.
 */
final class AutoValue_ZelleSendPaymentResponse extends $AutoValue_ZelleSendPaymentResponse {

    public AutoValue_ZelleSendPaymentResponse(
        String confirmationNumber,
        String message,
        @Nullable HashMap deviceCookieToken) {
        super(confirmationNumber, message, deviceCookieToken);
    }

    /**
     * Holds the Gson it was built with so it can fetch field adapters lazily.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ZelleSendPaymentResponse> {
        private final Gson gson;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * The map type is raw, so under default settings map values read back as plain objects,
         * with numbers as Double and nested objects as maps.
         */
        private volatile TypeAdapter<HashMap> hashMap_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return new StringBuilder()
                .append("TypeAdapter(").append("ZelleSendPaymentResponse").append(")")
                .toString();
        }

        @Override
        public void write(final JsonWriter jsonWriter, final ZelleSendPaymentResponse object) throws IOException {
            // A null response is written as JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("confirmationNumber");
            // A null field is written as its name plus null. If the JsonWriter has serializeNulls
            // off, the writer omits both.
            if (object.confirmationNumber() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile cache is read once into a local. The first use fills it, and
                // confirmationNumber and message share it.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.confirmationNumber());
            }
            jsonWriter.name("message");
            if (object.message() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.message());
            }
            jsonWriter.name("deviceCookieToken");
            if (object.deviceCookieToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<HashMap> hashMap_adapter = this.hashMap_adapter;
                if (hashMap_adapter == null) {
                    hashMap_adapter = this.hashMap_adapter = gson.getAdapter(HashMap.class);
                }
                hashMap_adapter.write(jsonWriter, object.deviceCookieToken());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleSendPaymentResponse read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields a null response.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Missing properties keep these null starting values.
            String confirmationNumber = null;
            String message = null;
            HashMap deviceCookieToken = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null value is skipped, so "message": null leaves message null, the
                // same as leaving the property out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Exact, case-sensitive names. A repeated name overwrites the earlier value.
                switch (_name) {
                    case "confirmationNumber": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        confirmationNumber = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "message": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        message = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "deviceCookieToken": {
                        TypeAdapter<HashMap> hashMap_adapter = this.hashMap_adapter;
                        if (hashMap_adapter == null) {
                            hashMap_adapter = this.hashMap_adapter = gson.getAdapter(HashMap.class);
                        }
                        deviceCookieToken = hashMap_adapter.read(jsonReader);
                        continue;
                    }
                    // Any other property is skipped whole, including nested arrays or objects.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"confirmationNumber":"C9","status":"ok"} gives confirmationNumber "C9",
            // with message and deviceCookieToken null, and status ignored.
            return new AutoValue_ZelleSendPaymentResponse(
                confirmationNumber,
                message,
                deviceCookieToken
            );
        }
    }

}
