/*
 * Converts VWSearchCreditCardTransaction values to and from JSON with Gson. The value holds one
 * field, creditCardTransactions, which maps string keys to lists of VWAAPostedTransactionDetail.
 * The nested GsonTypeAdapter writes that field under its exact name and reads it back by name,
 * then builds the value through this class's constructor, which hands the map to its superclass.
 * The map adapter is fetched from the supplied Gson on first use and kept in a volatile field that
 * write and read share, so later calls skip the lookup.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransactionDetail;

import java.io.IOException;
import java.util.List;
import java.util.Map;

final class AutoValue_VWSearchCreditCardTransaction extends $AutoValue_VWSearchCreditCardTransaction {

    /**
     * Accepts a null map, which read passes whenever the key is absent, holds JSON null, or only
     * unknown keys appear.
     */
    public AutoValue_VWSearchCreditCardTransaction(
            @Nullable Map<String, List<VWAAPostedTransactionDetail>> creditCardTransactions) {
        super(creditCardTransactions);
    }

    /**
     * Holds only the Gson and one cached adapter, so one instance can serve many reads and writes.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWSearchCreditCardTransaction> {
        private final Gson gson;
        /**
         * Stays null until the first non-null map is written or read. It is volatile so that an
         * adapter stored by one thread is seen whole by another. If two threads race, each may
         * look it up and store one, and both come from the same Gson for the same type.
         */
        private volatile TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>>
                creditCardTransactionsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, VWSearchCreditCardTransaction object)
                throws IOException {
            // A null value becomes a JSON null, not an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The name is written even when the map is null; whether the null pair then shows up
            // depends on the writer's serializeNulls setting.
            jsonWriter.name("creditCardTransactions");
            if (object.creditCardTransactions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>>
                        creditCardTransactionsAdapter = this.creditCardTransactionsAdapter;
                if (creditCardTransactionsAdapter == null) {
                    // The map type is built in two steps: the inner call yields the Type for
                    // List<VWAAPostedTransactionDetail>, which becomes the value type argument of
                    // Map<String, ...>. The cast is unchecked because getParameterized returns an
                    // untyped token.
                    creditCardTransactionsAdapter =
                            (TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>>) this.gson.getAdapter(TypeToken
                            .getParameterized(Map.class,
                                    String.class,
                                    TypeToken.getParameterized(List.class,
                                            VWAAPostedTransactionDetail.class)
                                            .getType()));
                    this.creditCardTransactionsAdapter = creditCardTransactionsAdapter;
                }
                creditCardTransactionsAdapter
                        .write(jsonWriter, object.creditCardTransactions());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public VWSearchCreditCardTransaction read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives null rather than an empty value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Map<String, List<VWAAPostedTransactionDetail>> creditCardTransactions = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and ignored, so the field keeps its
                // starting null; for example {"creditCardTransactions":null} gives the same result
                // as {}.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "creditCardTransactions": {
                        TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>>
                                creditCardTransactionsAdapter = this.creditCardTransactionsAdapter;
                        if (creditCardTransactionsAdapter == null) {
                            creditCardTransactionsAdapter =
                                    (TypeAdapter<Map<String, List<VWAAPostedTransactionDetail>>>) this.gson.getAdapter(TypeToken
                                    .getParameterized(Map.class,
                                            String.class,
                                            TypeToken.getParameterized(List.class,
                                                    VWAAPostedTransactionDetail.class)
                                                    .getType()));
                            this.creditCardTransactionsAdapter = creditCardTransactionsAdapter;
                        }
                        // If the key appears twice, the later value replaces the earlier one.
                        creditCardTransactions = creditCardTransactionsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped together with their whole value, nested objects
                        // and arrays included, so extra fields in the input do not stop parsing.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace so the reader stands just after this object, which an
            // enclosing list or map adapter needs before it reads its next element.
            jsonReader.endObject();
            return new AutoValue_VWSearchCreditCardTransaction(creditCardTransactions);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWSearchCreditCardTransaction" + ")";
        }
    }
}
