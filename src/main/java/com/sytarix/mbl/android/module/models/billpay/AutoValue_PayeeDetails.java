/*
 * Serializes PayeeDetails to a JSON object with the keys name, nickName, id and accountNumber, and
 * parses such objects back using Gson's streaming API. GsonTypeAdapter wraps one Gson instance and
 * lazily caches the String adapter it supplies; write and read share that cached adapter. Output
 * lists the four keys in a fixed order, with JSON null for missing values. Input may list them in
 * any order and may omit keys or add unknown ones.
 */
package com.sytarix.mbl.android.module.models.billpay;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete subclass created by read(); its constructor forwards the four values to the superclass
 * unchanged.
 */
final class AutoValue_PayeeDetails extends $AutoValue_PayeeDetails {

    public AutoValue_PayeeDetails(String name, @Nullable String nickName, String id, @Nullable String accountNumber) {
        super(name, nickName, id, accountNumber);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PayeeDetails> {
        // Resolved lazily from gson on first use.
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, PayeeDetails value) throws IOException {
            // A null PayeeDetails is written as a single JSON null token, which read() maps back
            // to null.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("name");
            if (value.name() == null) {
                writer.nullValue();
            } else {
                // The cached String adapter is reused when present. Otherwise it is fetched from
                // gson and stored, so only the first non-null field of the first call performs the
                // lookup.
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, value.name());
            }
            writer.name("nickName");
            if (value.nickName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, value.nickName());
            }
            writer.name("id");
            if (value.id() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, value.id());
            }
            // accountNumber, like nickName, is nullable and is written as an explicit null instead
            // of being omitted.
            writer.name("accountNumber");
            if (value.accountNumber() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, value.accountNumber());
            }
            writer.endObject();
        }

        @Override
        public PayeeDetails read(JsonReader reader) throws IOException {
            // NULL is kept in a local so that the top-level check and the per-key check below
            // compare against the same token.
            JsonToken token = reader.peek();
            JsonToken jsonToken = JsonToken.NULL;
            if (token == jsonToken) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String id = null;
            String accountNumber = null;
            String nickName = null;
            String name = null;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // A key whose value is JSON null is consumed here and leaves its local at null,
                // the same as if the key were missing.
                if (reader.peek() == jsonToken) {
                    reader.nextNull();
                } else {
                    if ("name".equals(nextName)) {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        name = stringAdapter.read(reader);
                    } else if ("nickName".equals(nextName)) {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        nickName = stringAdapter.read(reader);
                    } else if ("id".equals(nextName)) {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        id = stringAdapter.read(reader);
                    } else if ("accountNumber".equals(nextName)) {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        accountNumber = stringAdapter.read(reader);
                    } else {
                        // Values of unrecognized keys are skipped whole, so the reader stays
                        // aligned on the next key.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // Fields that never appeared stay null. For example, {"id":"7"} yields a PayeeDetails
            // with id "7" and name, nickName and accountNumber all null.
            return new AutoValue_PayeeDetails(name, nickName, id, accountNumber);
        }

        @Override
        public String toString() {
            // Yields "TypeAdapter(PayeeDetails)".
            return new StringBuilder().append("TypeAdapter(").append("PayeeDetails").append(")").toString();
        }
    }
}
