/*
 * Converts ModifyPaymentRequest values to and from JSON objects with five members: amount, date,
 * fromAccountId, transactionId and payeeId. The nested GsonTypeAdapter writes each member through
 * a per-type adapter taken from the Gson instance it was built with, and caches each adapter in a
 * field on first use. read collects the members into locals and rebuilds the value through the
 * package-level constructor, which forwards all five to the superclass. The cached adapters are
 * the only state kept between calls, and write and read can be called in any order.
 */
package com.sytarix.mbl.android.module.models.billpay.request;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.Instant;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_ModifyPaymentRequest extends $AutoValue_ModifyPaymentRequest {

    public AutoValue_ModifyPaymentRequest(
            final BigDecimal amount,
            final Instant date,
            final String fromAccountId,
            final String transactionId,
            @Nullable final String payeeId) {
        super(amount, date, fromAccountId, transactionId, payeeId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ModifyPaymentRequest> {

        /**
         * Source of every per-type adapter, fixed at construction, so the JSON form of BigDecimal,
         * Instant and String values follows however this Gson was configured.
         */
        private final Gson gson;

        /**
         * These caches are filled lazily on first use and are volatile, so an adapter stored by
         * one thread is seen by others; if two threads both find a field null, each fetches an
         * adapter from the same Gson and the later store wins.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        private volatile TypeAdapter<Instant> instantAdapter;
        /**
         * One String adapter serves fromAccountId, transactionId and payeeId in both directions.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter,
                          final ModifyPaymentRequest object) throws IOException {
            // A null request becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Names are always written in this fixed order; a null member is written as a JSON
            // null, though whether that name and null appear in the output depends on the writer's
            // serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local so the null check and the write use
                // the same adapter reference.
                TypeAdapter<BigDecimal> localAdapter = this.bigDecimalAdapter;
                if (localAdapter == null) {
                    localAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.amount());
            }
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Instant> instantAdapter1 = this.instantAdapter;
                if (instantAdapter1 == null) {
                    instantAdapter1 = this.gson.getAdapter(Instant.class);
                    this.instantAdapter = instantAdapter1;
                }
                instantAdapter1.write(jsonWriter, object.date());
            }
            jsonWriter.name("fromAccountId");
            if (object.fromAccountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter2 = this.stringAdapter;
                if (localAdapter2 == null) {
                    localAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = localAdapter2;
                }
                localAdapter2.write(jsonWriter, object.fromAccountId());
            }
            jsonWriter.name("transactionId");
            if (object.transactionId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.transactionId());
            }
            jsonWriter.name("payeeId");
            if (object.payeeId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.payeeId());
            }
            jsonWriter.endObject();
        }

        @Override
        public ModifyPaymentRequest read(final JsonReader jsonReader) throws IOException {
            // A JSON null yields a null request; nextNull consumes the token so the caller's
            // reader moves past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every member starts as null, so a member missing from the JSON reaches the
            // constructor as null.
            BigDecimal amount = null;
            Instant date = null;
            String fromAccountId = null;
            String transactionId = null;
            String payeeId = null;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // An explicit null is consumed and skipped, leaving the member as it was, the same
                // as if it were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Members may come in any order and a repeated name overwrites the earlier value;
                // for example {'payeeId':'p1','amount':null,'x':5,'payeeId':'p2'} yields payeeId
                // p2 and every other member null.
                switch (jsonName) {
                    case "amount": {
                        TypeAdapter<BigDecimal> localAdapter = this.bigDecimalAdapter;
                        if (localAdapter == null) {
                            localAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = localAdapter;
                        }
                        amount = localAdapter.read(jsonReader);
                        break;
                    }
                    case "date": {
                        TypeAdapter<Instant> instantAdapter1 = this.instantAdapter;
                        if (instantAdapter1 == null) {
                            instantAdapter1 = this.gson.getAdapter(Instant.class);
                            this.instantAdapter = instantAdapter1;
                        }
                        date = instantAdapter1.read(jsonReader);
                        break;
                    }
                    case "fromAccountId": {
                        TypeAdapter<String> localAdapter2 = this.stringAdapter;
                        if (localAdapter2 == null) {
                            localAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = localAdapter2;
                        }
                        fromAccountId = localAdapter2.read(jsonReader);
                        break;
                    }
                    case "transactionId": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        transactionId = stringAdapter1.read(jsonReader);
                        break;
                    }
                    case "payeeId": {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        payeeId = stringAdapter2.read(jsonReader);
                        break;
                    }
                    // Unknown names have their whole value skipped, nested objects and arrays
                    // included, so extra members do not fail the read.
                    default:
                        jsonReader.skipValue();
                }
            }
            // endObject consumes the closing brace, leaving the reader just after this object.
            jsonReader.endObject();
            return new AutoValue_ModifyPaymentRequest(amount, date, fromAccountId, transactionId, payeeId);
        }

        @Override
        public String toString() {
            // A constant label that carries no field values.
            return "TypeAdapter(" + "ModifyPaymentRequest" + ")";
        }
    }
}
