/*
 * Maps PayeeGroup to and from a two-key JSON object holding an Integer groupId and a String
 * groupName, through Gson's streaming API. GsonTypeAdapter keeps separate lazily filled caches for
 * Gson's Integer and String adapters. Each adapter is fetched only when a non-null value of its
 * type is first written or read. On reading, JSON nulls and missing keys both become null fields.
 */
package com.sytarix.mbl.android.module.models.billpay;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete subclass that read() instantiates, passing groupId and groupName straight to the
 * superclass.
 */
final class AutoValue_PayeeGroup extends $AutoValue_PayeeGroup {

    public AutoValue_PayeeGroup(Integer groupId, String groupName) {
        super(groupId, groupName);
    }

    /**
     * Two cache fields are kept because groupId and groupName go through different Gson adapters.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<PayeeGroup> {
        // Resolved lazily from gson on first use.
        private volatile TypeAdapter<Integer> integer_adapter;
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, PayeeGroup value) throws IOException {
            // A null group is written as a bare JSON null rather than as an object.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("groupId");
            if (value.groupId() == null) {
                writer.nullValue();
            } else {
                // groupId is boxed, so a missing id is written as null instead of a default 0.
                TypeAdapter<Integer> integerAdapter = this.integer_adapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integerAdapter;
                }
                integerAdapter.write(writer, value.groupId());
            }
            writer.name("groupName");
            if (value.groupName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, value.groupName());
            }
            // A group with id 3 and name "Utilities" writes {"groupId":3,"groupName":"Utilities"}.
            writer.endObject();
        }

        @Override
        public PayeeGroup read(JsonReader reader) throws IOException {
            JsonToken token = reader.peek();
            JsonToken jsonToken = JsonToken.NULL;
            if (token == jsonToken) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            Integer groupId = null;
            String groupName = null;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // A null value is consumed without touching the locals, so {"groupId":null} leaves
                // groupId null.
                if (reader.peek() == jsonToken) {
                    reader.nextNull();
                } else {
                    if ("groupId".equals(nextName)) {
                        TypeAdapter<Integer> integerAdapter = this.integer_adapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integer_adapter = integerAdapter;
                        }
                        groupId = integerAdapter.read(reader);
                    } else if ("groupName".equals(nextName)) {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        groupName = stringAdapter.read(reader);
                    } else {
                        // Unknown keys are skipped along with any nested value they hold.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // If a key repeats, the last non-null value read for it is the one passed to the
            // constructor.
            return new AutoValue_PayeeGroup(groupId, groupName);
        }

        @Override
        public String toString() {
            // Yields "TypeAdapter(PayeeGroup)".
            return new StringBuilder().append("TypeAdapter(").append("PayeeGroup").append(")").toString();
        }
    }
}
