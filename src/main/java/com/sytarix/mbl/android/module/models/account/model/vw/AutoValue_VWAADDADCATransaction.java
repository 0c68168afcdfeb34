/*
 * Converts between JSON objects and a transaction record of five nullable strings: amount,
 * description, postedDate, referenceNumber and transactionCode. The nested GsonTypeAdapter writes
 * the five keys in that fixed order and reads them back in any order, then builds the concrete
 * subclass declared here. Every field, amount and postedDate included, is carried as text, so no
 * number or date parsing happens in this class. One String adapter, fetched on first use from the
 * supplied Gson, serves every field in both directions.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Instantiated by the adapter's read(); the constructor passes the five values positionally to the
 * superclass, so argument order must stay amount, description, postedDate, referenceNumber,
 * transactionCode.
 */
final class AutoValue_VWAADDADCATransaction extends $AutoValue_VWAADDADCATransaction {
    public AutoValue_VWAADDADCATransaction(@Nullable String amount, @Nullable String description,
                                           @Nullable String postedDate, @Nullable String referenceNumber,
                                           @Nullable String transactionCode) {
        super(amount, description, postedDate, referenceNumber, transactionCode);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWAADDADCATransaction> {

        private final Gson gson;
        /**
         * Cached String adapter shared by all five fields; the first read or write that needs it
         * fetches it from Gson, and volatile makes the store visible to other threads.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TypeAdapter(").append("VWAADDADCATransaction").append(")");
            return sb.toString();
        }

        @Override
        public void write(JsonWriter jsonWriter, VWAADDADCATransaction object) throws IOException {
            // A null transaction is emitted as JSON null with no object wrapper.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Output carries all five keys in declaration order; e.g. amount "10.00" with the rest
            // null gives {"amount":"10.00","description":null,...} when the writer serializes
            // nulls.
            jsonWriter.beginObject();
            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once into a local keeps the null check and the call
                // on one reference. The later fields repeat this pattern and normally find the
                // adapter already cached.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.amount());
            }
            jsonWriter.name("description");
            if (object.description() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.description());
            }
            jsonWriter.name("postedDate");
            if (object.postedDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.postedDate());
            }
            jsonWriter.name("referenceNumber");
            if (object.referenceNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, object.referenceNumber());
            }
            jsonWriter.name("transactionCode");
            if (object.transactionCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    stringAdapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter5;
                }
                stringAdapter5.write(jsonWriter, object.transactionCode());
            }
            jsonWriter.endObject();
        }

        @Override
        public VWAADDADCATransaction read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and mapped to a null transaction.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The null defaults cover keys that never appear in the input.
            String amount = null;
            String description = null;
            String postedDate = null;
            String referenceNumber = null;
            String transactionCode = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null-valued keys are consumed without assignment, so a null never overwrites a
                // value read earlier for the same key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // Name matching is exact and case-sensitive; a JSON number under amount is
                    // still accepted by Gson's String adapter and kept as text rather than
                    // converted.
                    if ("amount".equals(nextName)) {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        amount = stringAdapter.read(jsonReader);
                    } else if ("description".equals(nextName)) {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        description = stringAdapter2.read(jsonReader);
                    } else if ("postedDate".equals(nextName)) {
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            stringAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter3;
                        }
                        postedDate = stringAdapter3.read(jsonReader);
                    } else if ("referenceNumber".equals(nextName)) {
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            stringAdapter4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter4;
                        }
                        referenceNumber = stringAdapter4.read(jsonReader);
                    } else if ("transactionCode".equals(nextName)) {
                        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                        if (stringAdapter5 == null) {
                            stringAdapter5 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter5;
                        }
                        transactionCode = stringAdapter5.read(jsonReader);
                    } else {
                        // Unknown keys are skipped value and all, so the loop stays aligned on the
                        // next name.
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace, leaving the reader positioned for whatever
            // follows, e.g. the next element of an enclosing array.
            jsonReader.endObject();
            // Every field may be null here; an input of {} yields a transaction with all five
            // fields null.
            return new AutoValue_VWAADDADCATransaction(amount, description, postedDate, referenceNumber,
                    transactionCode);
        }
    }
}
