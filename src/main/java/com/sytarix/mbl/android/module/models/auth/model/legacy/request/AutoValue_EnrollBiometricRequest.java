/*
 * Converts an enrollment request carrying two strings, deviceId and mobileApp, to and from a JSON
 * object through Gson. The nested adapter writes both names in a fixed order and reads them back
 * in any order, building a new instance once the object ends. One lazily fetched String adapter
 * serves both fields in both directions, so the Gson passed in decides how the strings are
 * encoded.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EnrollBiometricRequest extends $AutoValue_EnrollBiometricRequest {

    /**
     * Hands both values to the superclass as given; no null check is made here, and the reader
     * below passes null for either value when it is missing from the JSON.
     */
    public AutoValue_EnrollBiometricRequest(
        final String deviceId,
        final String mobileApp) {
        super(deviceId, mobileApp);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EnrollBiometricRequest> {

        private final Gson gson;
        /**
         * Filled on first use from the Gson instance and kept for later calls; volatile so another
         * thread sees the stored adapter, and a race between two threads only costs a repeated
         * lookup.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void write(final JsonWriter jsonWriter,
            final EnrollBiometricRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("deviceId");
            // The name is still written for a null field; whether the name and the null survive in
            // the output depends on the writer's serializeNulls setting.
            if (object.deviceId() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the volatile field into a local gives one volatile read on the fast
                // path, and the value cannot change between the check and the use.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.deviceId());
            }
            jsonWriter.name("mobileApp");
            if (object.mobileApp() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.mobileApp());
            }
            jsonWriter.endObject();
        }

        @Override
        public EnrollBiometricRequest read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String deviceId = null;
            String mobileApp = null;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // An explicit JSON null is consumed and ignored, so the field keeps its null
                // default; {"deviceId":null} reads the same as {}.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "deviceId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        deviceId = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "mobileApp": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        mobileApp = string_adapter.read(jsonReader);
                        continue;
                    }
                    // Names other than the two known ones have their whole value skipped, nested
                    // objects included, so extra fields do not break reading.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_EnrollBiometricRequest(deviceId, mobileApp);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "EnrollBiometricRequest" + ")";
        }
    }
}
