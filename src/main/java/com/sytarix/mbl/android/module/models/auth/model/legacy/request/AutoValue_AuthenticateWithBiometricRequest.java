/*
 * Holds the generated concrete subclass of the biometric authentication request and the Gson
 * adapter that the request's typeAdapter method returns. write serialises the seven properties
 * into one JSON object in constructor order, writing explicit nulls; read walks the object's keys
 * in whatever order they arrive, ignores null values and unknown keys, and passes the collected
 * values to the constructor. A String delegate shared by six properties and a raw HashMap delegate
 * for the cookie token are looked up from Gson only when first needed and cached in volatile
 * fields used by both methods.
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

final class AutoValue_AuthenticateWithBiometricRequest extends $AutoValue_AuthenticateWithBiometricRequest {

    /**
     * Parameter order mirrors create in the abstract class: input, devicePrint, appVersion, then
     * the optional map and three device strings; read passes its locals in this order, and because
     * six parameters are String a swap would compile unnoticed.
     */
    public AutoValue_AuthenticateWithBiometricRequest(
            String input,
            String devicePrint,
            String appVersion,
            @Nullable HashMap deviceCookieToken,
            String deviceManufacturer,
            String deviceModel,
            String deviceSystemVersion) {
        super(
                input,
                devicePrint,
                appVersion,
                deviceCookieToken,
                deviceManufacturer,
                deviceModel,
                deviceSystemVersion);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AuthenticateWithBiometricRequest> {
        private final Gson gson;
        /**
         * Lazily fetched String delegate reused by write and read; volatile so the adapter stored
         * by one thread is visible to others, while a race only repeats the getAdapter lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Raw HashMap delegate for deviceCookieToken, fetched and cached the same way.
         */
        private volatile TypeAdapter<HashMap> hashMapAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public void write(JsonWriter jsonWriter, AuthenticateWithBiometricRequest object) throws IOException {
            // Writes JSON null for a null request, the form that read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("input");
            // Keys are written even for null values, as "input": null, so a non-null request's
            // output carries all seven names.
            if (object.input() == null) {
                jsonWriter.nullValue();
            } else {
                // Read the cached field once into a local so check and use see the same adapter;
                // on first use fetch it from Gson and cache it for the remaining properties.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.input());
            }
            jsonWriter.name("devicePrint");
            if (object.devicePrint() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.devicePrint());
            }
            jsonWriter.name("appVersion");
            if (object.appVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.appVersion());
            }
            jsonWriter.name("deviceCookieToken");
            if (object.deviceCookieToken() == null) {
                jsonWriter.nullValue();
            } else {
                // Writes the map as a nested JSON object through Gson's map adapter; an empty map
                // becomes {}.
                TypeAdapter<HashMap> hashMapAdapter = this.hashMapAdapter;
                if (hashMapAdapter == null) {
                    hashMapAdapter = this.gson.getAdapter(HashMap.class);
                    this.hashMapAdapter = hashMapAdapter;
                }
                hashMapAdapter.write(jsonWriter, object.deviceCookieToken());
            }
            jsonWriter.name("deviceManufacturer");
            if (object.deviceManufacturer() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.deviceManufacturer());
            }
            jsonWriter.name("deviceModel");
            if (object.deviceModel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.deviceModel());
            }
            jsonWriter.name("deviceSystemVersion");
            if (object.deviceSystemVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.deviceSystemVersion());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("rawtypes")
        public AuthenticateWithBiometricRequest read(JsonReader jsonReader) throws IOException {
            // Consumes a top-level JSON null and returns null instead of calling beginObject,
            // which would fail on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts null, which is the value passed on for any key absent from the
            // input.
            String input = null;
            String devicePrint = null;
            String appVersion = null;
            HashMap deviceCookieToken = null;
            String deviceManufacturer = null;
            String deviceModel = null;
            String deviceSystemVersion = null;

            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping null values keeps any earlier value for a repeated key; with
                // {"input":"a","input":null} input stays "a".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "input":
                        // The switch body is one scope, so later cases reuse this variable; each
                        // assigns it first because entering at a later case bypasses this
                        // initializer.
                        TypeAdapter<String> stringAdapter  = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        input = stringAdapter.read(jsonReader);
                        continue;
                    case "devicePrint":
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        devicePrint = stringAdapter.read(jsonReader);
                        continue;
                    case "appVersion":
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        appVersion = stringAdapter.read(jsonReader);
                        continue;
                    case "deviceCookieToken":
                        // A separate variable for the map delegate, declared here and used only in
                        // this case.
                        TypeAdapter<HashMap> hashMapAdapter = this.hashMapAdapter;
                        if (hashMapAdapter == null) {
                            hashMapAdapter = this.gson.getAdapter(HashMap.class);
                            this.hashMapAdapter = hashMapAdapter;
                        }
                        deviceCookieToken = hashMapAdapter.read(jsonReader);
                        continue;
                    case "deviceManufacturer":
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        deviceManufacturer = stringAdapter.read(jsonReader);
                        continue;
                    case "deviceModel":
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        deviceModel = stringAdapter.read(jsonReader);
                        continue;
                    case "deviceSystemVersion":
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        deviceSystemVersion = stringAdapter.read(jsonReader);
                        continue;
                }
                // Only unmatched keys get here, since every case ends in continue; skipValue drops
                // the whole value, nested or not, so the next nextName lines up.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // Example: {"input":"p","appVersion":"5","x":true} gives input "p" and appVersion "5",
            // skips x, and passes null for the other five.
            return new AutoValue_AuthenticateWithBiometricRequest(input,devicePrint,appVersion,deviceCookieToken,deviceManufacturer,deviceModel,deviceSystemVersion);
        }

        /**
         * Returns a fixed label naming the adapted type instead of the default class-and-hash
         * text.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "AuthenticateWithBiometricRequest" + ")";
        }
    }

}
