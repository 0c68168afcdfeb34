/*
 * Turns VWTransactionDetails values into JSON objects with the keys title, amount, balance and
 * category, and reads them back. The outer class only passes its four values up to the
 * $AutoValue_VWTransactionDetails constructor, and the nested GsonTypeAdapter does the JSON work.
 * The adapter keeps the Gson instance and asks it for the String and BigDecimal adapters the first
 * time each is needed, then reuses them. One String adapter serves both title and category, and
 * one BigDecimal adapter serves both amount and balance. write and read share no state besides
 * these cached adapters, so they can be called in any order.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWTransactionDetails extends $AutoValue_VWTransactionDetails {
    public AutoValue_VWTransactionDetails(final String title, final BigDecimal amount, final BigDecimal balance, final String category) {
        super(title, amount, balance, category);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWTransactionDetails> {
        private final Gson gson;
        /**
         * The field is volatile so an adapter stored by one thread is seen by other threads; two
         * threads racing here may each do the lookup once.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final VWTransactionDetails object) throws IOException {
            // A null object is written as a bare JSON null, not as an object with four null
            // fields.
            if (object == null) {
                jsonWriter.nullValue();
            } else {
                // Keys go out in a fixed order, and a null field is still named and then written
                // with nullValue, so every key appears unless the writer is set to drop nulls.
                jsonWriter.beginObject();
                jsonWriter.name("title");
                if (object.title() == null) {
                    jsonWriter.nullValue();
                } else {
                    if (this.stringAdapter == null) {
                        this.stringAdapter = this.gson.getAdapter(String.class);
                    }
                    this.stringAdapter.write(jsonWriter, object.title());
                }
                jsonWriter.name("amount");
                if (object.amount() == null) {
                    jsonWriter.nullValue();
                } else {
                    if (this.bigDecimalAdapter == null) {
                        this.bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    }
                    this.bigDecimalAdapter.write(jsonWriter, object.amount());
                }
                jsonWriter.name("balance");
                if (object.balance() == null) {
                    jsonWriter.nullValue();
                } else {
                    if (this.bigDecimalAdapter == null) {
                        this.bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    }
                    this.bigDecimalAdapter.write(jsonWriter, object.balance());
                }
                jsonWriter.name("category");
                if (object.category() == null) {
                    jsonWriter.nullValue();
                } else {
                    if (this.stringAdapter == null) {
                        this.stringAdapter = this.gson.getAdapter(String.class);
                    }
                    this.stringAdapter.write(jsonWriter, object.category());
                }
                jsonWriter.endObject();
            }
        }

        @Override
        public VWTransactionDetails read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives a null result rather than an instance with all fields
            // null, and nextNull consumes the token so the reader stays in step.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local stays null unless its key shows up with a non-null value, so a missing
            // key and an explicit null read the same way.
            String title = null;
            BigDecimal amount = null;
            BigDecimal balance = null;
            String category = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // The null check runs before any name is matched, so a null under any key, known
                // or unknown, is consumed here and its field keeps null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if ("title".equals(_name)) {
                    if (this.stringAdapter == null) {
                        this.stringAdapter = this.gson.getAdapter(String.class);
                    }
                    title = this.stringAdapter.read(jsonReader);
                } else if ("amount".equals(_name)) {
                    if (this.bigDecimalAdapter == null) {
                        this.bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    }
                    amount = this.bigDecimalAdapter.read(jsonReader);
                } else if ("balance".equals(_name)) {
                    if (this.bigDecimalAdapter == null) {
                        this.bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    }
                    balance = this.bigDecimalAdapter.read(jsonReader);
                } else if ("category".equals(_name)) {
                    if (this.stringAdapter == null) {
                        this.stringAdapter = this.gson.getAdapter(String.class);
                    }
                    category = this.stringAdapter.read(jsonReader);
                } else {
                    // An unknown key is skipped along with its whole value, nested objects or
                    // arrays included; for example {"title":"Rent","amount":12.50,"extra":[1]}
                    // reads as title Rent, amount 12.50, and balance and category null.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // If a key appears twice, the later non-null value wins, because each match overwrites
            // the local.
            return new AutoValue_VWTransactionDetails(title, amount, balance, category);
        }

        /**
         * Returns the fixed label TypeAdapter(VWTransactionDetails), whatever state the adapter is
         * in.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("TypeAdapter(").append("VWTransactionDetails").append(")");
            return sb.toString();
        }
    }
}
