/*
 * Converts a request that sets the enrolled account, made of an account id, an account segment and
 * an optional token, to and from JSON through Gson. The constructor passes the three strings
 * unchanged to the superclass. The nested adapter writes them in a fixed order and reads them in
 * any order into locals, then builds a new instance. All three fields are strings, so the adapter
 * caches a single String adapter from Gson and uses it everywhere.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete type that read returns. write reads any ZelleSetEnrolledAccountRequest only through its
 * accessors.
 */
final class AutoValue_ZelleSetEnrolledAccountRequest extends $AutoValue_ZelleSetEnrolledAccountRequest {

    public AutoValue_ZelleSetEnrolledAccountRequest(
        String accountId,
        String accountSegment,
        @Nullable String token) {
        super(accountId, accountSegment, token);
    }

    /**
     * Keeps the Gson it was built with so the String adapter can be fetched on first use.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ZelleSetEnrolledAccountRequest> {
        private final Gson gson;
        /**
         * One cache serves all three properties. It is volatile so a value filled on one thread is
         * seen by others, and a race only repeats the lookup.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return new StringBuilder()
                .append("TypeAdapter(").append("ZelleSetEnrolledAccountRequest").append(")")
                .toString();
        }

        @Override
        public void write(final JsonWriter jsonWriter, final ZelleSetEnrolledAccountRequest object) throws IOException {
            // A null request is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Properties are written as accountId, accountSegment, token. read accepts them in any
            // order.
            jsonWriter.name("accountId");
            // A null field is written as the name followed by null. If the JsonWriter has
            // serializeNulls off, the writer drops both.
            if (object.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.accountId());
            }
            jsonWriter.name("accountSegment");
            if (object.accountSegment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.accountSegment());
            }
            jsonWriter.name("token");
            if (object.token() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.token());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleSetEnrolledAccountRequest read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and read as a null request.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Properties absent from the JSON keep these null values.
            String accountId = null;
            String accountSegment = null;
            String token = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null value is consumed and skipped, leaving the field null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names match exactly and are case-sensitive. If one appears twice, the later
                // value wins.
                switch (_name) {
                    case "accountId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        accountId = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "accountSegment": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        accountSegment = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "token": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        token = string_adapter.read(jsonReader);
                        continue;
                    }
                    // An unknown property is skipped with all its nested content.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"accountSegment":"S","token":null,"x":{}} gives accountSegment "S", with
            // accountId and token null, and x ignored.
            return new AutoValue_ZelleSetEnrolledAccountRequest(
                accountId,
                accountSegment,
                token
            );
        }
    }

}
