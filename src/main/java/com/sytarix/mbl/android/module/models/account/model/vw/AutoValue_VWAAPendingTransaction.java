/*
 * Converts pending-transaction records to and from JSON objects through Gson's streaming API.
 * GsonTypeAdapter.read walks the object's keys, dispatches each known key to a delegate adapter
 * for that field's type, and then builds an AutoValue_VWAAPendingTransaction from the nine
 * collected values. write emits the same nine keys in a fixed order. Both directions share five
 * lazily filled delegate fields, one per value type, so whichever direction first needs a type
 * looks it up from the Gson instance and later calls reuse it.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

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
 * Concrete value type that read() returns; every one of its nine components may be null, because
 * read() leaves a component null when its key is absent or holds JSON null.
 */
final class AutoValue_VWAAPendingTransaction extends $AutoValue_VWAAPendingTransaction {
    public AutoValue_VWAAPendingTransaction(
        @Nullable BigDecimal amount,
        @Nullable Long checkNumber,
        @Nullable Boolean isImageAvailable,
        @Nullable String descriptionLine1,
        @Nullable String descriptionLine2,
        @Nullable OffsetDateTime transactionDate,
        @Nullable String debitCreditIndicator,
        @Nullable String externalTransactionIdentifier,
        @Nullable String externalVendorTransactionIdentifier) {
        // The arguments must stay in the superclass's parameter order; several neighbours share a
        // type (the five Strings), so a swap would still compile but would silently exchange
        // fields.
        super(
                amount,
                checkNumber,
                isImageAvailable,
                descriptionLine1,
                descriptionLine2,
                transactionDate,
                debitCreditIndicator,
                externalTransactionIdentifier,
                externalVendorTransactionIdentifier);
    }

    /**
     * Serializer and deserializer for VWAAPendingTransaction; one instance can be reused for any
     * number of reads and writes because it keeps no per-call state beyond its cached delegates.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWAAPendingTransaction> {

        /**
         * Source of the delegate adapters; lookups go through it lazily, not in the constructor,
         * so construction does no type resolution.
         */
        private final Gson gson;
        /**
         * Each cache field stays null until the first read or write that needs its type. It is
         * volatile so an adapter stored by one thread is visible to others; two threads arriving
         * first at the same time may each call getAdapter, and the last assignment is the one
         * kept.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private volatile TypeAdapter<Long> long__adapter;
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        /**
         * Shared by all five String components (both description lines, the indicator and the two
         * identifiers), so the first String key seen fills it for the rest.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<OffsetDateTime> offsetDateTime_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VWAAPendingTransaction read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields a null object rather than an exception.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws IllegalStateException if the next token is not an object start,
            // so arrays or scalars are rejected here.
            jsonReader.beginObject();
            // Every local starts as null, so any key missing from the input ends up as a null
            // component.
            BigDecimal amount = null;
            Long checkNumber = null;
            Boolean isImageAvailable = null;
            String descriptionLine1 = null;
            String descriptionLine2 = null;
            OffsetDateTime transactionDate = null;
            String debitCreditIndicator = null;
            String externalTransactionIdentifier = null;
            String externalVendorTransactionIdentifier = null;
            // Example: {"amount":12.50,"checkNumber":null,"extra":[1,2]} gives amount 12.50,
            // checkNumber null (skipped below), "extra" discarded by the default branch, and the
            // other seven components null.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and skipped, so it has the same effect as an absent
                // key; the delegate adapters are never asked to read a null here.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "amount": {
                        // The field is copied into a local once, so the null check and the read
                        // use the same reference even if another thread assigns the field in
                        // between.
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = this.gson
                                .getAdapter(BigDecimal.class);
                        }
                        amount = bigDecimal_adapter.read(jsonReader);
                        break;
                    }
                    case "checkNumber": {
                        TypeAdapter<Long> long__adapter = this.long__adapter;
                        if (long__adapter == null) {
                            this.long__adapter = long__adapter = this.gson
                                .getAdapter(Long.class);
                        }
                        checkNumber = long__adapter.read(jsonReader);
                        break;
                    }
                    case "isImageAvailable": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            this.boolean__adapter = boolean__adapter = this.gson
                                .getAdapter(Boolean.class);
                        }
                        isImageAvailable = boolean__adapter.read(jsonReader);
                        break;
                    }
                    case "descriptionLine1": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson
                                .getAdapter(String.class);
                        }
                        descriptionLine1 = string_adapter.read(jsonReader);
                        break;
                    }
                    case "descriptionLine2": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson
                                .getAdapter(String.class);
                        }
                        descriptionLine2 = string_adapter.read(jsonReader);
                        break;
                    }
                    case "transactionDate": {
                        // The result depends on whatever adapter the Gson instance supplies for
                        // OffsetDateTime, so the accepted date text format is decided by how that
                        // Gson was configured.
                        TypeAdapter<OffsetDateTime> offsetDateTimeTypeAdapter = this.offsetDateTime_adapter;
                        if (offsetDateTimeTypeAdapter == null) {
                            this.offsetDateTime_adapter = offsetDateTimeTypeAdapter = this.gson
                                .getAdapter(OffsetDateTime.class);
                        }
                        transactionDate = offsetDateTimeTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "debitCreditIndicator": {
                        TypeAdapter<String> stringTypeAdapter = this.string_adapter;
                        if (stringTypeAdapter == null) {
                            this.string_adapter = stringTypeAdapter = this.gson
                                .getAdapter(String.class);
                        }
                        debitCreditIndicator = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "externalTransactionIdentifier": {
                        TypeAdapter<String> stringTypeAdapter = this.string_adapter;
                        if (stringTypeAdapter == null) {
                            this.string_adapter = stringTypeAdapter = this.gson
                                .getAdapter(String.class);
                        }
                        externalTransactionIdentifier = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "externalVendorTransactionIdentifier": {
                        TypeAdapter<String> stringTypeAdapter = this.string_adapter;
                        if (stringTypeAdapter == null) {
                            this.string_adapter = stringTypeAdapter = this.gson
                                .getAdapter(String.class);
                        }
                        externalVendorTransactionIdentifier = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped along with their whole value, including nested
                    // objects and arrays, so extra fields in the input do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject must follow the loop; it consumes the closing brace so the reader is
            // positioned correctly for whatever the caller reads next.
            jsonReader.endObject();
            // Construction happens only after the whole object has been consumed, so a malformed
            // member aborts with an IOException before any object is built.
            return new AutoValue_VWAAPendingTransaction(
                amount,
                checkNumber,
                isImageAvailable,
                descriptionLine1,
                descriptionLine2,
                transactionDate,
                debitCreditIndicator,
                externalTransactionIdentifier,
                externalVendorTransactionIdentifier);
        }

        @Override
        public void write(JsonWriter jsonWriter, VWAAPendingTransaction object) throws IOException {
            // A null object is written as JSON null, mirroring the null case in read().
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // All nine names are written in this fixed order every time. For a null component,
            // nullValue() is called after the name, and JsonWriter keeps or drops that name-null
            // pair depending on its serializeNulls setting.
            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                // This is the same cache field read() uses, so an adapter fetched while writing
                // also serves later reads.
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = this.gson
                        .getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.amount());
            }
            jsonWriter.name("checkNumber");
            if (object.checkNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> long__adapter = this.long__adapter;
                if (long__adapter == null) {
                    this.long__adapter = long__adapter = this.gson
                        .getAdapter(Long.class);
                }
                long__adapter.write(jsonWriter, object.checkNumber());
            }
            jsonWriter.name("isImageAvailable");
            if (object.isImageAvailable() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                    this.boolean__adapter = boolean__adapter = this.gson
                        .getAdapter(Boolean.class);
                }
                boolean__adapter.write(jsonWriter, object.isImageAvailable());
            }
            jsonWriter.name("descriptionLine1");
            if (object.descriptionLine1() == null) {
                jsonWriter.nullValue();
            } else {
                // Same shared String delegate as in read(); the five String components all go
                // through one adapter.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson
                        .getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.descriptionLine1());
            }
            jsonWriter.name("descriptionLine2");
            if (object.descriptionLine2() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson
                        .getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.descriptionLine2());
            }
            jsonWriter.name("transactionDate");
            if (object.transactionDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeTypeAdapter = this.offsetDateTime_adapter;
                if (offsetDateTimeTypeAdapter == null) {
                    this.offsetDateTime_adapter = offsetDateTimeTypeAdapter = this.gson
                        .getAdapter(OffsetDateTime.class);
                }
                offsetDateTimeTypeAdapter.write(jsonWriter, object.transactionDate());
            }
            jsonWriter.name("debitCreditIndicator");
            if (object.debitCreditIndicator() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.string_adapter;
                if (stringTypeAdapter == null) {
                    this.string_adapter = stringTypeAdapter = this.gson
                        .getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.debitCreditIndicator());
            }
            jsonWriter.name("externalTransactionIdentifier");
            if (object.externalTransactionIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.string_adapter;
                if (stringTypeAdapter == null) {
                    this.string_adapter = stringTypeAdapter = this.gson
                        .getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.externalTransactionIdentifier());
            }
            jsonWriter.name("externalVendorTransactionIdentifier");
            if (object.externalVendorTransactionIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.string_adapter;
                if (stringTypeAdapter == null) {
                    this.string_adapter = stringTypeAdapter = this.gson
                        .getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.externalVendorTransactionIdentifier());
            }
            // Closes the object opened above; every path that began the object reaches this call
            // unless a delegate throws.
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            // Fixed label naming the handled type, so diagnostic output can identify this adapter
            // without describing its state.
            return "TypeAdapter(" + "VWAAPendingTransaction" + ")";
        }
    }

}
