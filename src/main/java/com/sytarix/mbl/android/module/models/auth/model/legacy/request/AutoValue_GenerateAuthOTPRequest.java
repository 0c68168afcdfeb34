/*
 * Serializes and parses the OTP generation request as a JSON object of four members: phoneKey,
 * deviceTokenCookie, deviceId and devicePrint. Writing emits every member name in that fixed
 * order, with nulls for absent values; reading accepts the members in any order, skips unknown
 * ones and builds a new instance. Two lazily cached delegate adapters, one for String shared by
 * three fields and one for the raw HashMap, come from the supplied Gson and are reused by both
 * directions.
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

final class AutoValue_GenerateAuthOTPRequest extends $AutoValue_GenerateAuthOTPRequest {

    /**
     * The reader passes null here for any member that is absent or null in the JSON, phoneKey
     * included.
     */
    public AutoValue_GenerateAuthOTPRequest(
        final String phoneKey,
        @Nullable
        final HashMap deviceTokenCookie,
        @Nullable
        final String deviceId,
        @Nullable
        final String devicePrint) {
        super(phoneKey, deviceTokenCookie, deviceId, devicePrint);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GenerateAuthOTPRequest> {

        private final Gson gson;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Because the map type is raw, Gson treats its keys and values as Object: on reading, keys
         * come back as strings and a numeric value such as 5 comes back as the Double 5.0.
         */
        private volatile TypeAdapter<HashMap> hashMap_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void write(final JsonWriter jsonWriter,
            final GenerateAuthOTPRequest object) throws IOException {
            // A null request is written as JSON null rather than as an empty object, matching the
            // null branch at the start of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("phoneKey");
            if (object.phoneKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.phoneKey());
            }
            jsonWriter.name("deviceTokenCookie");
            // The whole map is handed to the map adapter, which writes it as a nested JSON object
            // under this name.
            if (object.deviceTokenCookie() == null) {
                jsonWriter.nullValue();
            } else {
                // Same lazy pattern as the String fields: read the volatile field once, fetch from
                // Gson only while it is still unset, then use the local.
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
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.devicePrint());
            }
            jsonWriter.endObject();
        }

        @Override
        public GenerateAuthOTPRequest read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null request instead of an instance with every member
            // null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String phoneKey = null;
            HashMap deviceTokenCookie = null;
            String deviceId = null;
            String devicePrint = null;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // Checked before the switch so a null value for any member, known or not, is
                // consumed here and the matching local stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names are matched exactly, case included; a repeated name overwrites the earlier
                // value, so {"deviceId":"a","deviceId":"b"} ends with "b".
                switch (jsonName) {
                    case "phoneKey": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        phoneKey = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "deviceTokenCookie": {
                        TypeAdapter<HashMap> hashMap_adapter = this.hashMap_adapter;
                        if (hashMap_adapter == null) {
                            this.hashMap_adapter = hashMap_adapter = this.gson.getAdapter(HashMap.class);
                        }
                        // A plain string or number at this position makes the map adapter throw,
                        // aborting the whole read.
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
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Members never seen stay null, so the constructor receives null for each one absent
            // from the JSON.
            return new AutoValue_GenerateAuthOTPRequest(phoneKey, deviceTokenCookie, deviceId, devicePrint);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "GenerateAuthOTPRequest" + ")";
        }
    }
}
