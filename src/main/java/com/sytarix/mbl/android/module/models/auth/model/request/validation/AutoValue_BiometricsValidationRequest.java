/*
 * Converts BiometricsValidationRequest values to and from JSON objects using Gson's streaming
 * reader and writer, and supplies the concrete final request class. write emits the seven
 * properties in a fixed order under the same names the @SerializedName annotations carry. read
 * accepts those properties in any order, skips unknown names and JSON nulls, and passes whatever
 * it collected to the constructor, which throws NullPointerException if any value is missing.
 * Delegate adapters for String, Collection<String> and BIOMETRIC_TYPE are fetched from the Gson
 * instance the first time they are needed, then cached in volatile fields that both directions
 * share.
 */
package com.sytarix.mbl.android.module.models.auth.model.request.validation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

import java.io.IOException;
import java.util.Collection;

/**
 * Adds nothing but a constructor that forwards to the parent's constructor, which is where the
 * null checks run.
 */
final class AutoValue_BiometricsValidationRequest extends $AutoValue_BiometricsValidationRequest {

    public AutoValue_BiometricsValidationRequest(
            String username,
            String tpcdSessionId,
            String appVersion,
            Collection<String> pncDaonGUIDs,
            String input,
            String devicePrint,
            AuthenticationFlow.BIOMETRIC_TYPE biometricType) {
        super(username, tpcdSessionId, appVersion, pncDaonGUIDs, input, devicePrint, biometricType);
    }

    /**
     * One adapter is bound to one Gson. It keeps no per-request state beyond the cached delegate
     * adapters, so a single instance can serve any number of reads and writes.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<BiometricsValidationRequest> {

        private final Gson gson;
        /**
         * A lazily filled cache shared by write and read; volatile, so a reference set by one
         * thread is seen by others. Two threads may both fetch it on first use, and then the last
         * assignment stays, with either adapter working.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Collection<String>> collection__string_adapter;
        private volatile TypeAdapter<AuthenticationFlow.BIOMETRIC_TYPE> bIOMETRIC_TYPE_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "BiometricsValidationRequest" + ")";
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter out, BiometricsValidationRequest value) throws IOException {
            // A null request is written as JSON null, which mirrors read returning null for a JSON
            // null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The property names written here have to match the case labels in read, or a request
            // that was written can no longer be read back.
            out.name("username");
            if (value.username() == null) {
                out.nullValue();
            } else {
                // Reads the volatile field once into a local, so the null check and the use see
                // the same reference.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(out, value.username());
            }
            out.name("tpcdSessionId");
            if (value.tpcdSessionId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(out, value.tpcdSessionId());
            }
            out.name("appVersion");
            if (value.appVersion() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(out, value.appVersion());
            }
            out.name("pncDaonGUIDs");
            if (value.pncDaonGUIDs() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Collection<String>> collection__string_adapter = this.collection__string_adapter;
                if (collection__string_adapter == null) {
                    // Gson cannot look up Collection<String> from a Class because generics are
                    // erased, so a parameterized TypeToken is built and the result is cast; that
                    // cast is the reason for the unchecked suppression.
                    this.collection__string_adapter = collection__string_adapter = (TypeAdapter<Collection<String>>) this.gson.getAdapter(TypeToken.getParameterized(Collection.class, String.class));
                }
                // The collection is written as a JSON array; for example, GUIDs "a" and "b" become
                // "pncDaonGUIDs":["a","b"].
                collection__string_adapter.write(out, value.pncDaonGUIDs());
            }
            out.name("input");
            if (value.input() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(out, value.input());
            }
            out.name("devicePrint");
            if (value.devicePrint() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(out, value.devicePrint());
            }
            out.name("biometricType");
            if (value.biometricType() == null) {
                out.nullValue();
            } else {
                // The enum's JSON form comes entirely from the adapter that the Gson instance
                // returns for BIOMETRIC_TYPE.
                TypeAdapter<AuthenticationFlow.BIOMETRIC_TYPE> bIOMETRIC_TYPE_adapter = this.bIOMETRIC_TYPE_adapter;
                if (bIOMETRIC_TYPE_adapter == null) {
                    this.bIOMETRIC_TYPE_adapter = bIOMETRIC_TYPE_adapter = this.gson.getAdapter(AuthenticationFlow.BIOMETRIC_TYPE.class);
                }
                bIOMETRIC_TYPE_adapter.write(out, value.biometricType());
            }
            out.endObject();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public BiometricsValidationRequest read(JsonReader in) throws IOException {
            // A JSON null in place of the whole object gives null without reaching the
            // constructor.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Each local starts as null and stays null for any property that is absent from the
            // object.
            String username = null;
            String tpcdSessionId = null;
            String appVersion = null;
            Collection<String> pncDaonGUIDs = null;
            String input = null;
            String devicePrint = null;
            AuthenticationFlow.BIOMETRIC_TYPE biometricType = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A JSON null for any property is consumed and skipped, which leaves that local
                // null. The constructor then throws, so {"username":null,...} fails the same way
                // an omitted username does.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Names are matched exactly and with case sensitivity. If a name appears twice,
                // the later value overwrites the earlier one.
                switch (_name) {
                    case "username": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        username = string_adapter.read(in);
                        continue;
                    }
                    case "tpcdSessionId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        tpcdSessionId = string_adapter.read(in);
                        continue;
                    }
                    case "appVersion": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        appVersion = string_adapter.read(in);
                        continue;
                    }
                    case "pncDaonGUIDs": {
                        TypeAdapter<Collection<String>> collection__string_adapter = this.collection__string_adapter;
                        if (collection__string_adapter == null) {
                            this.collection__string_adapter = collection__string_adapter = (TypeAdapter<Collection<String>>) this.gson.getAdapter(TypeToken.getParameterized(Collection.class, String.class));
                        }
                        pncDaonGUIDs = collection__string_adapter.read(in);
                        continue;
                    }
                    case "input": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        input = string_adapter.read(in);
                        continue;
                    }
                    case "devicePrint": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        devicePrint = string_adapter.read(in);
                        continue;
                    }
                    case "biometricType": {
                        TypeAdapter<AuthenticationFlow.BIOMETRIC_TYPE> bIOMETRIC_TYPE_adapter = this.bIOMETRIC_TYPE_adapter;
                        if (bIOMETRIC_TYPE_adapter == null) {
                            this.bIOMETRIC_TYPE_adapter = bIOMETRIC_TYPE_adapter = this.gson.getAdapter(AuthenticationFlow.BIOMETRIC_TYPE.class);
                        }
                        biometricType = bIOMETRIC_TYPE_adapter.read(in);
                        continue;
                    }
                    // The value of an unknown name is skipped whole, including any nested object
                    // or array, so extra properties do not stop parsing.
                    default: {
                        in.skipValue();
                    }
                }
            }
            // Must run after the loop has consumed every property, so that the reader stands at
            // the closing brace of this object.
            in.endObject();
            // Any local still null makes the constructor throw, naming the first missing value in
            // constructor order; a body that lacks both devicePrint and biometricType fails with
            // "Null devicePrint".
            return new AutoValue_BiometricsValidationRequest(username, tpcdSessionId, appVersion, pncDaonGUIDs, input, devicePrint, biometricType);
        }
    }

}
