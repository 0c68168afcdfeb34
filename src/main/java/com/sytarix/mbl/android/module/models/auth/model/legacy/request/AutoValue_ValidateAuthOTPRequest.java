/*
 * Reads and writes the OTP validation request, an object of otp, deviceTokenCookie, deviceId,
 * devicePrint and the flag bindDevice, as JSON through Gson. Three delegate adapters, for String,
 * raw HashMap and Boolean, are pulled from the constructor's Gson the first time each is needed
 * and then reused by both write and read. Writing follows that fixed member order; reading walks
 * the object's names in whatever order they arrive, fills matching locals, and constructs the
 * instance once the closing brace is reached.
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

final class AutoValue_ValidateAuthOTPRequest extends $AutoValue_ValidateAuthOTPRequest {

    /**
     * otp and bindDevice carry no nullable mark, but the reader still passes null for otp when it
     * is missing; bindDevice, being primitive, falls back to false.
     */
    public AutoValue_ValidateAuthOTPRequest(
        final String otp,
        @Nullable
        final HashMap deviceTokenCookie,
        @Nullable
        final String deviceId,
        @Nullable
        final String devicePrint,
        final boolean bindDevice) {
        super(otp, deviceTokenCookie, deviceId, devicePrint, bindDevice);
    }

    /**
     * One adapter instance may serve many calls; its only state is the three adapter caches, which
     * start empty and, once set, keep an adapter for their type.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ValidateAuthOTPRequest> {

        private final Gson gson;
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<HashMap> hashMap_adapter;
        /**
         * Used only for bindDevice, in both directions.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void write(final JsonWriter jsonWriter,
            final ValidateAuthOTPRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("otp");
            if (object.otp() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.otp());
            }
            jsonWriter.name("deviceTokenCookie");
            // Map entries are written by the map adapter using each value's runtime type, since
            // the raw HashMap gives Gson no declared element type.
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
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.devicePrint());
            }
            // bindDevice is always written, as true or false, because it cannot be null; this name
            // is never followed by a JSON null.
            jsonWriter.name("bindDevice");
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            boolean__adapter.write(jsonWriter, object.bindDevice());
            jsonWriter.endObject();
        }

        @Override
        public ValidateAuthOTPRequest read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String otp = null;
            HashMap deviceTokenCookie = null;
            String deviceId = null;
            String devicePrint = null;
            // Starting value for the flag; it stays false unless a non-null bindDevice member is
            // read.
            boolean bindDevice = false;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // Handled before the switch so that null never reaches the Boolean adapter, whose
                // null result could not be unboxed into bindDevice.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "otp": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        otp = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "deviceTokenCookie": {
                        TypeAdapter<HashMap> hashMap_adapter = this.hashMap_adapter;
                        if (hashMap_adapter == null) {
                            this.hashMap_adapter = hashMap_adapter = this.gson.getAdapter(HashMap.class);
                        }
                        // Example: {"deviceTokenCookie":{"n":2}} yields a HashMap whose key "n"
                        // maps to the Double 2.0, since the raw map has no value type.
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
                    case "bindDevice": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
                        }
                        // A string such as "TRUE" is accepted too and parsed case-insensitively,
                        // giving true; a number here makes the adapter throw and aborts the read.
                        bindDevice = boolean__adapter.read(jsonReader);
                        continue;
                    }
                    default:
                        // Any unrecognized member is skipped whole, which leaves the reader
                        // positioned at the next name.
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace, so a caller reading an enclosing array or object
            // continues right after this one.
            jsonReader.endObject();
            // Argument order must match the constructor's parameter order; swapping deviceId and
            // devicePrint would still compile because both are strings.
            return new AutoValue_ValidateAuthOTPRequest(otp, deviceTokenCookie, deviceId, devicePrint, bindDevice);
        }

        @Override
        public String toString() {
            // Fixed label naming the model type; no request data is included.
            return "TypeAdapter(" + "ValidateAuthOTPRequest" + ")";
        }
    }
}
