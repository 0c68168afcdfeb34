/*
 * Holds the generated concrete subclass for an answer-to-biometric-question request and the Gson
 * adapter that converts it to and from JSON. The adapter's write emits all seven properties as one
 * object, in a fixed order, with explicit nulls for missing values; read accepts keys in any
 * order, skips unknown keys and null values, and rebuilds the object through the constructor. Both
 * methods share two lazily resolved delegate adapters, one for String and one for raw HashMap, so
 * each Gson lookup normally happens once per adapter instance.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;

final class AutoValue_AnswerBiometricQuestionRequest extends $AutoValue_AnswerBiometricQuestionRequest {

    /**
     * Parameter order puts appVersion last, after the device fields; read passes its locals in
     * this same order, and because most parameters are String, reordering them would silently swap
     * values rather than fail to compile.
     */
    public AutoValue_AnswerBiometricQuestionRequest(
            String answer,
            String deviceId,
            HashMap deviceCookieToken,
            String deviceManufacturer,
            String deviceModel,
            String deviceSystemVersion,
            String appVersion) {
        super(
                answer,
                deviceId,
                deviceCookieToken,
                deviceManufacturer,
            deviceModel,
            deviceSystemVersion,
            appVersion
        );
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AnswerBiometricQuestionRequest> {
        private final Gson gson;
        /**
         * Cached delegate for every String property; volatile so a value stored by one thread is
         * seen by others, and a race only causes a repeated getAdapter call whose result replaces
         * the cached one.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Raw HashMap delegate for deviceCookieToken, resolved the same lazy way; being raw, it
         * gives Gson no key or value types.
         */
        private volatile TypeAdapter<HashMap> hashMapAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public void write(JsonWriter jsonWriter, AnswerBiometricQuestionRequest object) throws IOException {
            // A null request is written as a bare JSON null rather than an empty object, matching
            // read's top-level null check.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("answer");
            // Null properties still get their key, written as "answer": null; read treats that
            // exactly like an absent key.
            if (object.answer() == null) {
                jsonWriter.nullValue();
            } else {
                // Copy the volatile field into a local so the null check and the write use the
                // same adapter, then store the fetched adapter for later properties and calls.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.answer());
            }
            jsonWriter.name("deviceId");
            if (object.deviceId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.deviceId());
            }
            jsonWriter.name("deviceCookieToken");
            if (object.deviceCookieToken() == null) {
                jsonWriter.nullValue();
            } else {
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
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("rawtypes")
        public AnswerBiometricQuestionRequest read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null request; the token must be consumed with
            // nextNull so the reader moves past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start as null, so any key that never appears reaches the constructor as null.
            String answer = null;
            String deviceId = null;
            HashMap deviceCookieToken = null;
            String deviceManufacturer = null;
            String deviceModel = null;
            String deviceSystemVersion = null;
            String appVersion = null;

            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and the key ignored, so the property keeps its earlier
                // value; for example {"answer":"a","answer":null} ends with answer "a", while a
                // repeated non-null key ends with the later value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "answer":
                        // Declared in the first case but shared by the whole switch body, which is
                        // one scope; later cases assign it instead of redeclaring it and set it
                        // before use, since jumping to a later case skips this initializer.
                        TypeAdapter<String> stringAdapter  = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        answer = stringAdapter.read(jsonReader);
                        continue;
                    case "deviceId":
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        deviceId = stringAdapter.read(jsonReader);
                        continue;
                    case "deviceCookieToken":
                        // Reads the whole nested JSON object as one raw HashMap through the cached
                        // map delegate.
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
                    case "appVersion":
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        appVersion = stringAdapter.read(jsonReader);
                        continue;
                }
                // Reached only when no case matched and so no continue ran; skipValue discards the
                // unknown key's value, including nested objects or arrays, so the loop stays
                // aligned on the next name.
                jsonReader.skipValue();
            }
            // Consumes the closing brace so the caller's reader is left just past this object.
            jsonReader.endObject();
            // Example: {"answer":"x","extra":1} gives answer "x", skips extra, and passes null for
            // the other six properties.
            return new AutoValue_AnswerBiometricQuestionRequest(answer,deviceId,deviceCookieToken,deviceManufacturer,deviceModel, deviceSystemVersion, appVersion);
        }

        /**
         * Returns a fixed label naming the target type instead of the default object identity
         * string.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "AnswerBiometricQuestionRequest" + ")";
        }
    }

}
