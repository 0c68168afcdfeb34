/*
 * Converts an identity verification request with three string fields, accountNumber, pin and ssn,
 * to and from a JSON object using Gson's streaming reader and writer. Read and write share one
 * String adapter, which is looked up from the Gson instance on first use and reused after that.
 * Reading collects the three values into locals and builds the model once the closing brace is
 * consumed.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FtuVerifyIdentityRequest extends $AutoValue_FtuVerifyIdentityRequest {

    /**
     * All three parameters are strings, so callers must keep the order account number, pin, ssn; a
     * swap compiles without error.
     */
    public AutoValue_FtuVerifyIdentityRequest(String accountNumber, String pin, String ssn) {
        super(accountNumber, pin, ssn);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FtuVerifyIdentityRequest> {

        private final Gson gson;
        /**
         * One cached String adapter serves all three fields in both directions. volatile, so an
         * adapter stored by one thread is seen fully formed by others.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FtuVerifyIdentityRequest object) throws IOException {
            // A null request is written as a JSON null literal, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Keys go out in the order accountNumber, pin, ssn. A null value is written as null
            // after its name; if serialize-nulls is off, JsonWriter drops the name as well.
            jsonWriter.name("accountNumber");
            if (object.accountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once into a local keeps the null check and the write
                // on the same adapter; if two threads race, either fetched adapter works.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.accountNumber());
            }

            jsonWriter.name("pin");
            if (object.pin() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.pin());
            }

            jsonWriter.name("ssn");
            if (object.ssn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.ssn());
            }

            jsonWriter.endObject();
        }

        @Override
        public FtuVerifyIdentityRequest read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as null instead of a request.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Fields start null, so any key absent from the JSON reaches the constructor as null.
            String accountNumber = null;
            String pin = null;
            String ssn = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key with a JSON null value is consumed and skipped, leaving that field null
                // exactly as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example: {"pin":"1","accountNumber":"2","foo":{}} sets pin to "1" and
                // accountNumber to "2" regardless of their order, skips foo along with its nested
                // object, and leaves ssn null.
                switch (_name) {
                    case "accountNumber": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        accountNumber = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "pin": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        pin = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "ssn": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        ssn = stringAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys have their entire value skipped, so extra fields do not
                        // stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so that the caller's reader is positioned after this
            // object.
            jsonReader.endObject();
            return new AutoValue_FtuVerifyIdentityRequest(accountNumber, pin, ssn);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FtuVerifyIdentityRequest" + ")";
        }
    }

}
