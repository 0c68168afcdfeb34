/*
 * Converts PayeeAddress values to and from JSON objects holding six string fields (address1,
 * address2, zip5, zip4, city and state) through Gson's streaming reader and writer.
 * GsonTypeAdapter receives a Gson instance at construction. Both write and read fetch the String
 * adapter from it the first time a non-null field is met, then keep it in a field shared by later
 * calls. For a non-null value, writing emits all six keys in a fixed order, with JSON null for
 * absent values. Reading accepts keys in any order, ignores unknown ones, and builds the result
 * through the AutoValue_PayeeAddress constructor.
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
 * Concrete subclass that forwards its six values to the superclass constructor; read() creates
 * instances of this type.
 */
final class AutoValue_PayeeAddress extends $AutoValue_PayeeAddress {

    public AutoValue_PayeeAddress(String address1, @Nullable String address2, String zip5, @Nullable String zip4, String city, String state) {
        super(address1, address2, zip5, zip4, city, state);
    }

    /**
     * One adapter instance holds one Gson reference and can be reused for any number of write and
     * read calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<PayeeAddress> {
        // Resolved lazily from gson on first use.
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, PayeeAddress value) throws IOException {
            // A null PayeeAddress becomes a bare JSON null rather than an empty object, and read()
            // turns that back into null.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Key names written here must match the strings compared in read(); renaming one side
            // alone makes that field come back null after a round trip.
            writer.name("address1");
            if (value.address1() == null) {
                writer.nullValue();
            } else {
                // The volatile field is copied into a local and read once. If it is still null, it
                // is filled from gson and stored back, so later fields and calls skip the lookup.
                // Two threads may both do the lookup at first, and each stores an adapter obtained
                // from the same gson.
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, value.address1());
            }
            writer.name("address2");
            // An absent address2 is written as "address2":null rather than being left out, so the
            // object always carries six keys.
            if (value.address2() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, value.address2());
            }
            writer.name("zip5");
            if (value.zip5() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, value.zip5());
            }
            writer.name("zip4");
            if (value.zip4() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, value.zip4());
            }
            writer.name("city");
            if (value.city() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, value.city());
            }
            writer.name("state");
            if (value.state() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, value.state());
            }
            // Closing the object completes the JSON. A PayeeAddress with only city "Austin" set
            // writes
            // {"address1":null,"address2":null,"zip5":null,"zip4":null,"city":"Austin","state":null}.
            writer.endObject();
        }

        @Override
        public PayeeAddress read(JsonReader reader) throws IOException {
            // A top-level JSON null is consumed so the reader stays positioned after it, and no
            // object is built.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String state = null;
            String city = null;
            String address1 = null;
            String zip4 = null;
            String zip5 = null;
            String address2 = null;
            // Each key is read and then its value is peeked. A JSON null is consumed and the
            // matching local keeps its null default, so {"city":null} gives the same result as
            // leaving city out.
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    if ("address1".equals(nextName)) {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        address1 = stringAdapter.read(reader);
                    } else if ("address2".equals(nextName)) {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        address2 = stringAdapter.read(reader);
                    } else if ("zip5".equals(nextName)) {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        zip5 = stringAdapter.read(reader);
                    } else if ("zip4".equals(nextName)) {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        zip4 = stringAdapter.read(reader);
                    } else if ("city".equals(nextName)) {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        city = stringAdapter.read(reader);
                    } else if ("state".equals(nextName)) {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        state = stringAdapter.read(reader);
                    } else {
                        // An unknown key has its whole value skipped, nested objects and arrays
                        // included, so extra fields do not stop parsing.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // With duplicate keys, the last non-null value wins. For example, "zip5":"12345"
            // followed by "zip5":"67890" leaves zip5 as "67890", while a following "zip5":null
            // keeps "12345".
            return new AutoValue_PayeeAddress(address1, address2, zip5, zip4, city, state);
        }

        @Override
        public String toString() {
            // Yields "TypeAdapter(PayeeAddress)".
            return new StringBuilder().append("TypeAdapter(").append("PayeeAddress").append(")").toString();
        }
    }
}
