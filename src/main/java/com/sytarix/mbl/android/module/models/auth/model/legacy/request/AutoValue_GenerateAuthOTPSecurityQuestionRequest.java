/*
 * Maps the security-question OTP request to and from a JSON object with three optional members:
 * deviceTokenCookie, deviceId and devicePrint. The writer emits them in that order, the map
 * through a raw HashMap adapter and the two strings through a shared String adapter, both fetched
 * lazily from the Gson given to the constructor. The reader tolerates any member order, missing
 * members and unknown names, and returns null for a JSON null.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;

final class AutoValue_GenerateAuthOTPSecurityQuestionRequest extends $AutoValue_GenerateAuthOTPSecurityQuestionRequest {

    /**
     * All three values are nullable, so an empty JSON object {} produces an instance with every
     * member null.
     */
    public AutoValue_GenerateAuthOTPSecurityQuestionRequest(
        @Nullable
        final HashMap deviceTokenCookie,
        @Nullable
        final String deviceId,
        @Nullable
        final String devicePrint) {
        super(deviceTokenCookie, deviceId, devicePrint);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GenerateAuthOTPSecurityQuestionRequest> {

        /**
         * Supplies both delegate adapters; its settings, not this class, decide how strings and
         * map entries are encoded.
         */
        private final Gson gson;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Cached map adapter; with the raw HashMap type, entries read back as String keys mapped
         * to plain Gson values such as String, Double, Boolean, List or nested maps.
         */
        private volatile TypeAdapter<HashMap> hashMap_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void write(final JsonWriter jsonWriter,
            final GenerateAuthOTPSecurityQuestionRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("deviceTokenCookie");
            // The name is always written first, so a null map still produces the deviceTokenCookie
            // name followed by null, subject to the writer's serializeNulls setting.
            if (object.deviceTokenCookie() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<HashMap> hashMap_adapter = this.hashMap_adapter;
                if (hashMap_adapter == null) {
                    this.hashMap_adapter = hashMap_adapter = this.gson.getAdapter(HashMap.class);
                }
                hashMap_adapter.write(jsonWriter, object.deviceTokenCookie());
            }
            jsonWriter.name("deviceId");
            if (object.deviceId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.deviceId());
            }
            jsonWriter.name("devicePrint");
            if (object.devicePrint() == null) {
                jsonWriter.nullValue();
            } else {
                // Shared with deviceId: whichever string member is written first fills the cache,
                // and later ones reuse it.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.devicePrint());
            }
            jsonWriter.endObject();
        }

        @Override
        public GenerateAuthOTPSecurityQuestionRequest read(final JsonReader jsonReader)
            throws IOException {
            // The peek is needed before beginObject, which would throw on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            HashMap deviceTokenCookie = null;
            String deviceId = null;
            String devicePrint = null;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // A member that is present but null is treated exactly like a missing one.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "deviceTokenCookie": {
                        TypeAdapter<HashMap> hashMap_adapter = this.hashMap_adapter;
                        if (hashMap_adapter == null) {
                            this.hashMap_adapter = hashMap_adapter = this.gson.getAdapter(HashMap.class);
                        }
                        deviceTokenCookie = hashMap_adapter.read(jsonReader);
                        continue;
                    }
                    case "deviceId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        deviceId = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "devicePrint": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        devicePrint = string_adapter.read(jsonReader);
                        continue;
                    }
                    default:
                        // skipValue consumes the whole value for an unknown name, including nested
                        // arrays or objects, so the loop resumes at the next name.
                        jsonReader.skipValue();
                }
            }
            // Reached only once hasNext is false; it consumes the closing brace of this object.
            jsonReader.endObject();
            return new AutoValue_GenerateAuthOTPSecurityQuestionRequest(deviceTokenCookie, deviceId, devicePrint);
        }

        @Override
        public String toString() {
            // Describes the adapter, not a request; the text is fixed and holds no field values.
            return "TypeAdapter(" + "GenerateAuthOTPSecurityQuestionRequest" + ")";
        }
    }
}
