/*
 * Converts VWStatementFee values to and from JSON objects with the keys amount,
 * accountDescription, scheduledTransactionType and date. The type adapter writes the four keys in
 * that order and reads them in any order. It collects the values into locals and passes them to
 * the subclass constructor, which forwards them unchanged to its parent. It caches three nested
 * adapters taken from its Gson on first use. accountDescription and scheduledTransactionType share
 * the one String adapter, and date is handled by whatever adapter that Gson supplies for
 * OffsetDateTime.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Concrete type that read returns; only scheduledTransactionType and date are marked nullable.
 */
final class AutoValue_VWStatementFee extends $AutoValue_VWStatementFee {

    public AutoValue_VWStatementFee(
            BigDecimal amount,
            String accountDescription,
            @Nullable String scheduledTransactionType,
            @Nullable OffsetDateTime date) {
        super(amount, accountDescription, scheduledTransactionType, date);
    }

    /**
     * Holds only the Gson and the lazily filled adapter cache, so one instance can serve repeated
     * calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWStatementFee> {
        private final Gson gson;
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        /**
         * Shared by both string keys, so whichever of them is handled first triggers the single
         * lookup.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * The date's JSON form depends on the OffsetDateTime adapter that the given Gson provides.
         */
        private volatile TypeAdapter<OffsetDateTime> offsetDateTime_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, VWStatementFee object) throws IOException {
            // A null fee is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // amount is checked for null like the nullable components, so a fee without an amount
            // is written as "amount":null.
            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(jsonWriter, object.amount());
            }
            jsonWriter.name("accountDescription");
            if (object.accountDescription() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the cache into a local; when it is still empty, gson supplies the String
                // adapter and it is stored.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.accountDescription());
            }
            jsonWriter.name("scheduledTransactionType");
            if (object.scheduledTransactionType() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the same field as the accountDescription branch, so when that branch has
                // already cached the String adapter there is no second lookup.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.scheduledTransactionType());
            }
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                // Lazy lookup of the date adapter, done only when a non-null date is written.
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                if (offsetDateTime_adapter == null) {
                    offsetDateTime_adapter = this.gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTime_adapter = offsetDateTime_adapter;
                }
                offsetDateTime_adapter.write(jsonWriter, object.date());
            }
            jsonWriter.endObject();
        }

        @Override
        public VWStatementFee read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            // A JSON null for the whole fee is consumed and gives null.
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // In order these hold amount, accountDescription, scheduledTransactionType and date;
            // each stays null when its key is absent or null.
            BigDecimal bigDecimal = null;
            String str = null;
            String str2 = null;
            OffsetDateTime offsetDateTime = null;

            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed and keeps any earlier value for the key;
                // {"amount":3,"amount":null} leaves amount 3.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // Case-sensitive exact match. If a key repeats with non-null values, the last
                    // one is kept.
                    if ("amount".equals(nextName)) {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        bigDecimal = bigDecimal_adapter.read(jsonReader);
                    } else if ("accountDescription".equals(nextName)) {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        str = string_adapter.read(jsonReader);
                    } else if ("scheduledTransactionType".equals(nextName)) {
                        // Stores into the same string_adapter field as the accountDescription
                        // branch, so either branch can fill the cache for both.
                        TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            string_adapter2 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter2;
                        }
                        str2 = string_adapter2.read(jsonReader);
                    } else if ("date".equals(nextName)) {
                        TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                        if (offsetDateTime_adapter == null) {
                            offsetDateTime_adapter = this.gson.getAdapter(OffsetDateTime.class);
                            this.offsetDateTime_adapter = offsetDateTime_adapter;
                        }
                        offsetDateTime = offsetDateTime_adapter.read(jsonReader);
                    } else {
                        // Any other key has its entire value skipped; {"amount":1.5,"memo":"x"}
                        // gives amount 1.5 and null for the other three.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The order of arguments matches the constructor: amount, accountDescription,
            // scheduledTransactionType, date.
            return new AutoValue_VWStatementFee(bigDecimal, str, str2, offsetDateTime);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWStatementFee" + ")";
        }
    }
}
