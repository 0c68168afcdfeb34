/*
 * Supplies the concrete authentication data class and a Gson TypeAdapter that maps a JSON object
 * to its two optional strings. write names the keys fidoRequest and fidoRequestId. read also
 * accepts the authentication and registration spelling of each key, so one type reads payloads
 * from either flow. One String adapter is fetched from the Gson instance on first use and shared
 * by both methods through a cached field.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared.device;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeviceAuthenticationData extends $AutoValue_DeviceAuthenticationData {

    /**
     * Both values may be null; neither this class nor its superclass validates them.
     */
    public AutoValue_DeviceAuthenticationData(@Nullable String fidoRequest, @Nullable String fidoRequestId) {
        super(fidoRequest, fidoRequestId);
    }

    static public final class GsonTypeAdapter extends TypeAdapter<DeviceAuthenticationData> {

        /**
         * Filled lazily on first use. The field is copied to a local before the null check so the
         * check and the call agree. Concurrent first uses may each fetch and store an adapter.
         */
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, DeviceAuthenticationData object) throws IOException {
            // A null object is written as JSON null, matching what read returns for JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("fidoRequest");
            // A null field becomes JSON null. When the writer does not serialize nulls, the key is
            // dropped as well, and read treats a missing key and a null value alike.
            if (object.fidoRequest() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.fidoRequest());
            }
            jsonWriter.name("fidoRequestId");
            if (object.fidoRequestId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.fidoRequestId());
            }
            jsonWriter.endObject();
        }

        @Override
        public DeviceAuthenticationData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Both stay null when their keys are missing or null. The superclass accepts that, so
            // a missing field never makes read fail; {} gives an object with two null fields.
            String fRequest = null;
            String fRequestID = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A null value is consumed and skipped, leaving any value read earlier for the
                // same field in place.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Each field has three accepted spellings that feed one local. When several
                // appear, the last one in the stream wins; for example,
                // fidoAuthenticationRequestId followed by fidoRequestId keeps the second.
                switch (jsonName) {
                    case "fidoRequest":
                    case "fidoAuthenticationRequest":
                    case "fidoRegistrationRequest": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        fRequest = string_adapter.read(jsonReader);
                        break;
                    }
                    case "fidoRequestId":
                    case "fidoAuthenticationRequestId":
                    case "fidoRegistrationRequestId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        fRequestID = string_adapter.read(jsonReader);
                        break;
                    }
                    // The value of any other key is skipped whole, nested content included.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace, leaving the reader positioned after this
            // object for whatever encloses it.
            jsonReader.endObject();
            return new AutoValue_DeviceAuthenticationData(fRequest, fRequestID);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DeviceAuthenticationData" + ")";
        }

    }

}
