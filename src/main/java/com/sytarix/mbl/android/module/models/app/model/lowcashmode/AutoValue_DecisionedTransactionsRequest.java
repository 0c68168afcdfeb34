/*
 * Converts DecisionedTransactionsRequest values to and from a JSON object with the keys
 * availableBalance and decisionedTransactions, using a Gson TypeAdapter nested in the concrete
 * value class. write emits both keys in a fixed order. read accepts the keys in any order, skips
 * unknown ones, and builds this class through its constructor. The adapter for each field type is
 * fetched from the supplied Gson on first use and cached in a volatile field that write and read
 * share, so later calls skip the lookup.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

@SuppressWarnings({"unchecked", "MutableMethodReturnType"})
final class AutoValue_DecisionedTransactionsRequest extends $AutoValue_DecisionedTransactionsRequest {

    // Passes both nullable values straight to the superclass; read builds its result here with
    // null for any key it did not collect.
    public AutoValue_DecisionedTransactionsRequest(
            @Nullable BigDecimal availableBalance,
            @Nullable List<DecisionedTransaction> decisionedTransactions) {
        super(availableBalance, decisionedTransactions);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DecisionedTransactionsRequest> {
        private final Gson gson;
        /**
         * Null until the first non-null balance is written or read; after that it is reused by
         * both directions.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        /**
         * Filled lazily by whichever of write or read first meets a non-null transaction list.
         */
        private volatile TypeAdapter<List<DecisionedTransaction>> list__decisionedTransaction_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, DecisionedTransactionsRequest object) throws IOException {
            // A null request becomes the JSON literal null rather than an empty object, and read
            // turns that literal back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("availableBalance");
            // A null field still emits its name followed by null; if the writer has null
            // serialization switched off, JsonWriter discards the pending name and the key is left
            // out.
            if (object.availableBalance() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the volatile field into a local costs one volatile read and keeps the
                // null check and the write on the same reference, even if another thread sets the
                // field in between.
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                }
                // Gson's BigDecimal adapter writes the value's plain text, so 12.50 goes out as
                // 12.50 with its scale kept.
                bigDecimal_adapter.write(jsonWriter, object.availableBalance());
            }
            jsonWriter.name("decisionedTransactions");
            if (object.decisionedTransactions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<DecisionedTransaction>> list__decisionedTransaction_adapter = this.list__decisionedTransaction_adapter;
                if (list__decisionedTransaction_adapter == null) {
                    // getParameterized yields an untyped token, hence the unchecked cast; the list
                    // adapter writes each element with whatever adapter Gson holds for
                    // DecisionedTransaction.
                    this.list__decisionedTransaction_adapter = list__decisionedTransaction_adapter = (TypeAdapter<List<DecisionedTransaction>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DecisionedTransaction.class));
                }
                list__decisionedTransaction_adapter.write(jsonWriter, object.decisionedTransactions());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public DecisionedTransactionsRequest read(JsonReader jsonReader) throws IOException {
            // The literal null must be consumed with nextNull, or the reader would stay stuck on
            // that token for its caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A key missing from the input leaves its value null here.
            BigDecimal availableBalance = null;
            List<DecisionedTransaction> decisionedTransactions = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and skipped, so {"availableBalance":null} gives the
                // same result as leaving the key out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "availableBalance": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        // Gson's BigDecimal adapter parses the token text, so 100.10 keeps two
                        // decimal places; text that is not a number throws.
                        availableBalance = bigDecimal_adapter.read(jsonReader);
                        break;
                    }
                    case "decisionedTransactions": {
                        TypeAdapter<List<DecisionedTransaction>> list__decisionedTransaction_adapter = this.list__decisionedTransaction_adapter;
                        if (list__decisionedTransaction_adapter == null) {
                            this.list__decisionedTransaction_adapter = list__decisionedTransaction_adapter = (TypeAdapter<List<DecisionedTransaction>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DecisionedTransaction.class));
                        }
                        decisionedTransactions = list__decisionedTransaction_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue consumes the whole value, nested arrays or objects included,
                        // so the loop resumes at the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            // Throws if the reader is not at the closing brace, so a partly read object is never
            // turned into a value.
            jsonReader.endObject();
            return new AutoValue_DecisionedTransactionsRequest(availableBalance, decisionedTransactions);
        }

        @Override
        public String toString() {
            return "TypeAdapter(DecisionedTransactionsRequest)";
        }
    }
}
