/*
 * Supplies the concrete authentication confirmation class and a Gson TypeAdapter for it. The
 * adapter maps the class to a JSON object with keys fidoResponseCode, fidoResponse and
 * fidoResponseMessage. It borrows Integer and String adapters from the Gson instance it was built
 * with, fetching each on first use and caching it. read gathers values into locals and builds the
 * object only after the closing brace, so the superclass's non-null checks run once, on the
 * complete set of values.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared.device;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeviceAuthenticationConfirmationData extends $AutoValue_DeviceAuthenticationConfirmationData {

    /**
     * Passes straight through to the superclass constructor, which throws NullPointerException if
     * either string is null.
     */
    public AutoValue_DeviceAuthenticationConfirmationData(int fidoResponseCode, String fidoResponse, String fidoResponseMessage) {
        super(fidoResponseCode, fidoResponse, fidoResponseMessage);
    }

    static public final class GsonTypeAdapter extends TypeAdapter<DeviceAuthenticationConfirmationData> {

        /**
         * Filled lazily by write and read. Each use copies the field to a local first, so the null
         * check and the call see the same adapter. Two threads may both fetch it at once; the last
         * store stays.
         */
        private volatile TypeAdapter<Integer> int__adapter;
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, DeviceAuthenticationConfirmationData object) throws IOException {
            // A null object becomes JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("fidoResponseCode");
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
                int__adapter = gson.getAdapter(Integer.class);
                this.int__adapter = int__adapter;
            }
            int__adapter.write(jsonWriter, object.fidoResponseCode());
            jsonWriter.name("fidoResponse");
            // A null string becomes JSON null. A JsonWriter that does not serialize nulls drops
            // the key along with it.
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
        public DeviceAuthenticationConfirmationData read(JsonReader jsonReader) throws IOException {
            // A JSON null input gives a null result, not an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String fMessage = null;
            jsonReader.beginObject();
            // These defaults remain when a key is absent or null: the code stays 0 and both
            // strings stay null.
            int code = 0;
            String fResponse = null;
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A null value for any key is consumed and ignored. The earlier value or the
                // default is kept, not cleared.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys may arrive in any order. A repeated key overwrites the earlier value, and
                // the three response spellings share one case. For example,
                // {"fidoResponse":"a","fidoRegistrationResponse":"b"} yields fResponse "b".
                switch (jsonName) {
                    case "fidoResponseCode": {
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            int__adapter = gson.getAdapter(Integer.class);
                            this.int__adapter = int__adapter;
                        }
                        // The Integer result is unboxed into code. It cannot be JSON null here,
                        // because nulls were skipped above.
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
                    // For an unrecognized key the whole value is skipped, including nested objects
                    // or arrays, so extra fields do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // If no non-null fidoResponse or fidoResponseMessage was read, that local is still
            // null. This constructor call then throws NullPointerException instead of returning an
            // object.
            return new AutoValue_DeviceAuthenticationConfirmationData(code, fResponse, fMessage);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DeviceAuthenticationConfirmationData" + ")";
        }

    }

}
