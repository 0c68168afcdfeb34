/*
 * Converts VWTransaction values to and from JSON objects with four decimal keys
 * (totalAmountSavedSoFar, freeToSaveBalance, availableBalance, totalAmount) and one nested
 * transactions object. All four decimal keys share one BigDecimal adapter, and transactions has
 * its own adapter. Both are fetched from the supplied Gson on first use and cached on the type
 * adapter instance. The type adapter writes the keys in a fixed order but reads them in any order.
 * It collects the values into locals and passes them in constructor order to the subclass, which
 * forwards them unchanged to its parent.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Concrete type that read returns; the first three amounts are marked nullable, while totalAmount
 * and transactions are not.
 */
final class AutoValue_VWTransaction extends $AutoValue_VWTransaction {

    public AutoValue_VWTransaction(
            @Nullable BigDecimal totalAmountSavedSoFar,
            @Nullable BigDecimal freeToSaveBalance,
            @Nullable BigDecimal availableBalance,
            BigDecimal totalAmount,
            VWTransactions transactions) {
        super(totalAmountSavedSoFar, freeToSaveBalance, availableBalance, totalAmount, transactions);
    }

    /**
     * Apart from the cached adapters, it keeps no state between calls, so one instance can be
     * reused for many values.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWTransaction> {
        private final Gson gson;
        /**
         * One cache serves all four decimal keys, so whichever non-null decimal is handled first
         * triggers the only lookup.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        /**
         * Cache for the nested transactions object, looked up separately because it is a different
         * type.
         */
        private volatile TypeAdapter<VWTransactions> vWTransactions_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, VWTransaction object) throws IOException {
            // A null transaction is written as JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The keys are written in this order, and each null component is written as JSON null.
            jsonWriter.name("totalAmountSavedSoFar");
            if (object.totalAmountSavedSoFar() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the volatile cache to a local; when it is empty, gson supplies the
                // BigDecimal adapter and it is stored for later keys.
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(jsonWriter, object.totalAmountSavedSoFar());
            }
            jsonWriter.name("freeToSaveBalance");
            if (object.freeToSaveBalance() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the same field the previous branch may have filled, so a second lookup
                // happens only when totalAmountSavedSoFar was null.
                TypeAdapter<BigDecimal> bigDecimal_adapter2 = this.bigDecimal_adapter;
                if (bigDecimal_adapter2 == null) {
                    bigDecimal_adapter2 = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter2;
                }
                bigDecimal_adapter2.write(jsonWriter, object.freeToSaveBalance());
            }
            jsonWriter.name("availableBalance");
            if (object.availableBalance() == null) {
                jsonWriter.nullValue();
            } else {
                // Same shared cache; the adapter is looked up here only when both earlier decimals
                // were null.
                TypeAdapter<BigDecimal> bigDecimal_adapter3 = this.bigDecimal_adapter;
                if (bigDecimal_adapter3 == null) {
                    bigDecimal_adapter3 = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter3;
                }
                bigDecimal_adapter3.write(jsonWriter, object.availableBalance());
            }
            jsonWriter.name("totalAmount");
            if (object.totalAmount() == null) {
                jsonWriter.nullValue();
            } else {
                // totalAmount is checked for null like the nullable amounts, so a missing value is
                // written as "totalAmount":null.
                TypeAdapter<BigDecimal> bigDecimal_adapter4 = this.bigDecimal_adapter;
                if (bigDecimal_adapter4 == null) {
                    bigDecimal_adapter4 = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter4;
                }
                bigDecimal_adapter4.write(jsonWriter, object.totalAmount());
            }
            jsonWriter.name("transactions");
            if (object.transactions() == null) {
                jsonWriter.nullValue();
            } else {
                // Lazy lookup of the VWTransactions adapter, done only when transactions is
                // non-null.
                TypeAdapter<VWTransactions> vWTransactions_adapter = this.vWTransactions_adapter;
                if (vWTransactions_adapter == null) {
                    vWTransactions_adapter = this.gson.getAdapter(VWTransactions.class);
                    this.vWTransactions_adapter = vWTransactions_adapter;
                }
                vWTransactions_adapter.write(jsonWriter, object.transactions());
            }
            jsonWriter.endObject();
        }

        @Override
        public VWTransaction read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and gives a null transaction.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // In order these hold totalAmountSavedSoFar, freeToSaveBalance, availableBalance and
            // totalAmount; each stays null when its key is missing or null.
            BigDecimal bigDecimal = null;
            BigDecimal bigDecimal2 = null;
            BigDecimal bigDecimal3 = null;
            BigDecimal bigDecimal4 = null;
            VWTransactions vWTransactions = null;

            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed and leaves any earlier value for that key in place;
                // {"totalAmount":10,"totalAmount":null} keeps 10.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // Keys match exactly and case-sensitively. With repeated non-null keys, the
                    // last one wins.
                    if ("totalAmountSavedSoFar".equals(nextName)) {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        bigDecimal = bigDecimal_adapter.read(jsonReader);
                    } else if ("freeToSaveBalance".equals(nextName)) {
                        // Shares the bigDecimal_adapter field with the other decimal branches, so
                        // any of them can fill the cache for the rest.
                        TypeAdapter<BigDecimal> bigDecimal_adapter2 = this.bigDecimal_adapter;
                        if (bigDecimal_adapter2 == null) {
                            bigDecimal_adapter2 = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter2;
                        }
                        bigDecimal2 = bigDecimal_adapter2.read(jsonReader);
                    } else if ("availableBalance".equals(nextName)) {
                        TypeAdapter<BigDecimal> bigDecimal_adapter3 = this.bigDecimal_adapter;
                        if (bigDecimal_adapter3 == null) {
                            bigDecimal_adapter3 = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter3;
                        }
                        bigDecimal3 = bigDecimal_adapter3.read(jsonReader);
                    } else if ("totalAmount".equals(nextName)) {
                        TypeAdapter<BigDecimal> bigDecimal_adapter4 = this.bigDecimal_adapter;
                        if (bigDecimal_adapter4 == null) {
                            bigDecimal_adapter4 = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter4;
                        }
                        bigDecimal4 = bigDecimal_adapter4.read(jsonReader);
                    } else if ("transactions".equals(nextName)) {
                        TypeAdapter<VWTransactions> vWTransactions_adapter = this.vWTransactions_adapter;
                        if (vWTransactions_adapter == null) {
                            vWTransactions_adapter = this.gson.getAdapter(VWTransactions.class);
                            this.vWTransactions_adapter = vWTransactions_adapter;
                        }
                        vWTransactions = vWTransactions_adapter.read(jsonReader);
                    } else {
                        // Unknown keys are skipped along with their full value;
                        // {"availableBalance":"7.25","note":{}} gives availableBalance 7.25 and
                        // null for the rest.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace before the result is built.
            jsonReader.endObject();
            // The arguments follow constructor order, which differs from nothing here only because
            // the locals were declared in that order; keep them aligned if a key is added.
            return new AutoValue_VWTransaction(bigDecimal, bigDecimal2, bigDecimal3, bigDecimal4, vWTransactions);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWTransaction" + ")";
        }
    }
}
