/*
 * Converts ReviewableTransactionsRequest values to and from JSON objects with two keys,
 * availableBalance and reviewableTransactions, through a Gson TypeAdapter nested in the concrete
 * value class. write and read each look up the adapter for a property from the shared Gson
 * instance the first time it is needed, then keep it in a volatile field, so both directions fill
 * and reuse one cache. read consumes the whole JSON object before it builds a value through this
 * class's constructor.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

/**
 * Adds no state of its own; read in the nested adapter is where instances of it are created.
 */
final class AutoValue_ReviewableTransactionsRequest extends $AutoValue_ReviewableTransactionsRequest {

    public AutoValue_ReviewableTransactionsRequest(BigDecimal availableBalance, List<ReviewableTransaction> reviewableTransactions) {
        super(availableBalance, reviewableTransactions);
    }

    /**
     * Its only state is the Gson instance and two lazily filled adapter caches, so one instance
     * can serve repeated calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ReviewableTransactionsRequest> {
        private final Gson gson;
        /**
         * Filled on first use by write or read. It is volatile so a value stored by one thread is
         * seen by others; two threads racing here only repeat the getAdapter lookup.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        /**
         * Filled the same way. The element type comes from TypeToken.getParameterized because a
         * class literal cannot carry the generic argument.
         */
        private volatile TypeAdapter<List<ReviewableTransaction>> list__reviewableTransaction_adapter;

        /**
         * Only keeps the Gson instance; no nested adapter is looked up until the first write or
         * read.
         */
        public GsonTypeAdapter(Gson ignore) {
            this.gson = ignore;
        }

        @Override
        public void write(JsonWriter jsonWriter, ReviewableTransactionsRequest object) throws IOException {
            // A null request becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("availableBalance");
            // A null property is written as null after its name; whether the key survives depends
            // on the writer's serialize-nulls setting.
            if (object.availableBalance() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, so the null check and the later use
                // see the same adapter.
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(jsonWriter, object.availableBalance());
            }
            // Keys always come out in this order, balance first, whatever order the source JSON
            // had.
            jsonWriter.name("reviewableTransactions");
            if (object.reviewableTransactions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ReviewableTransaction>> list__reviewableTransaction_adapter = this.list__reviewableTransaction_adapter;
                if (list__reviewableTransaction_adapter == null) {
                    // The cast is unchecked because getAdapter on a parameterized TypeToken
                    // returns a wildcard adapter type.
                    list__reviewableTransaction_adapter = (TypeAdapter<List<ReviewableTransaction>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ReviewableTransaction.class));
                    this.list__reviewableTransaction_adapter = list__reviewableTransaction_adapter;
                }
                list__reviewableTransaction_adapter.write(jsonWriter, object.reviewableTransactions());
            }
            jsonWriter.endObject();
        }

        @Override
        public ReviewableTransactionsRequest read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives a null request, not an empty one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both locals start null, so a key missing from the input leaves its property null.
            BigDecimal availableBalance = null;
            List<ReviewableTransaction> reviewableTransactions = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null value is consumed and skipped, which has the same result as a
                // missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated key is read again, and the later value replaces the earlier one.
                switch (_name) {
                    case "availableBalance": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        availableBalance = bigDecimal_adapter.read(jsonReader);
                        break;
                    }
                    case "reviewableTransactions": {
                        TypeAdapter<List<ReviewableTransaction>> list__reviewableTransaction_adapter = this.list__reviewableTransaction_adapter;
                        if (list__reviewableTransaction_adapter == null) {
                            list__reviewableTransaction_adapter = (TypeAdapter<List<ReviewableTransaction>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ReviewableTransaction.class));
                            this.list__reviewableTransaction_adapter = list__reviewableTransaction_adapter;
                        }
                        reviewableTransactions = list__reviewableTransaction_adapter.read(jsonReader);
                        break;
                    }
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields do not fail the parse.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"availableBalance":12.50,"note":1} gives a balance of 12.50 and a null
            // transaction list, because note is skipped and the list key never appears.
            return new AutoValue_ReviewableTransactionsRequest(availableBalance, reviewableTransactions);
        }

        @Override
        public String toString() {
            // Gives "TypeAdapter(ReviewableTransactionsRequest)", naming the handled type and not
            // the cached adapters.
            return "TypeAdapter(" + "ReviewableTransactionsRequest" + ")";
        }
    }
}
