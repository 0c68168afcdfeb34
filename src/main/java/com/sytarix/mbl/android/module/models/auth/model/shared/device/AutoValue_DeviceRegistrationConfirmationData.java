/*
 * Supplies the concrete registration confirmation class and a Gson TypeAdapter for it. The adapter
 * writes and reads a JSON object with keys fidoResponseCode, fidoResponse and fidoResponseMessage.
 * Integer and String adapters come from the Gson instance given to the constructor and are cached
 * after first use. read collects the values in locals and constructs the object once the whole
 * JSON object is consumed, so the superclass's non-null checks run on the final values.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared.device;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeviceRegistrationConfirmationData extends $AutoValue_DeviceRegistrationConfirmationData {

    /**
     * Delegates to the superclass constructor, which rejects a null fidoResponse or
     * fidoResponseMessage with NullPointerException.
     */
    public AutoValue_DeviceRegistrationConfirmationData(int fidoResponseCode, String fidoResponse, String fidoResponseMessage) {
        super(fidoResponseCode, fidoResponse, fidoResponseMessage);
    }

    static public final class GsonTypeAdapter extends TypeAdapter<DeviceRegistrationConfirmationData> {

        /**
         * Looked up on first use by write or read and then reused. Each use reads the field into a
         * local once, so the check and the call use the same adapter. A race only means a repeated
         * lookup.
         */
        private volatile TypeAdapter<Integer> int__adapter;
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, DeviceRegistrationConfirmationData object) throws IOException {
            // A null object is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The code is always written. A primitive int cannot be null, so it needs no null
            // branch.
            jsonWriter.name("fidoResponseCode");
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
                int__adapter = gson.getAdapter(Integer.class);
                this.int__adapter = int__adapter;
            }
            int__adapter.write(jsonWriter, object.fidoResponseCode());
            jsonWriter.name("fidoResponse");
            // Null strings are written as JSON null. A writer that does not serialize nulls omits
            // the key too.
            if (object.fidoResponse() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.fidoResponse());
            }
            jsonWriter.name("fidoResponseMessage");
            if (object.fidoResponseMessage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.fidoResponseMessage());
            }
            jsonWriter.endObject();
        }

        @Override
        public DeviceRegistrationConfirmationData read(JsonReader jsonReader) throws IOException {
            // A JSON null input returns null instead of an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String fMessage = null;
            jsonReader.beginObject();
            // Defaults when a key is absent or null: code 0 and null strings. So
            // {"fidoResponse":"a","fidoResponseMessage":"m"} yields code 0.
            int code = 0;
            String fResponse = null;
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A null value is consumed and skipped. It does not overwrite an earlier value for
                // the same key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys can come in any order, and the last occurrence of a field wins.
                // fidoResponse, fidoAuthenticationResponse and fidoRegistrationResponse all set
                // the same local.
                switch (jsonName) {
                    case "fidoResponseCode": {
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            int__adapter = gson.getAdapter(Integer.class);
                            this.int__adapter = int__adapter;
                        }
                        // The Integer value is unboxed. JSON null was filtered out above, and a
                        // value the Integer adapter cannot parse as a number makes it throw.
                        code = int__adapter.read(jsonReader);
                        break;
                    }
                    case "fidoResponse":
                    case "fidoAuthenticationResponse":
                    case "fidoRegistrationResponse": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        fResponse = string_adapter.read(jsonReader);
                        break;
                    }
                    case "fidoResponseMessage": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        fMessage = string_adapter.read(jsonReader);
                        break;
                    }
                    // Unrecognized keys have their whole value skipped, so extra fields are
                    // tolerated.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // A missing or null fidoResponse or fidoResponseMessage leaves its local null. The
            // superclass constructor then throws NullPointerException here.
            return new AutoValue_DeviceRegistrationConfirmationData(code, fResponse, fMessage);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DeviceRegistrationConfirmationData" + ")";
        }

    }

}
