/*
 * Converts an AccountTransactions wrapper, an object with a single transactions list, to and from
 * JSON through Gson, and supplies a constructor that passes the list to its superclass. Reading
 * and writing both delegate the list to one lazily cached Gson adapter for List of
 * AccountTransaction. Each element is therefore handled by whatever adapter that Gson instance
 * resolves for AccountTransaction.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AccountTransactions extends $AutoValue_AccountTransactions {

    public AutoValue_AccountTransactions(
            final List<AccountTransaction> transactions
    ) {
        super(transactions);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AccountTransactions> {
        private final Gson gson;
        /**
         * Cached list adapter, filled on first read or write. Volatile makes it visible across
         * threads; a race only repeats the same lookup.
         */
        private volatile TypeAdapter<List<AccountTransaction>> list__accountTransaction_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads {"transactions": [...]} through a fresh builder. A top-level null returns null. A
         * null or missing transactions array leaves the builder untouched, and any other name is
         * skipped with its whole value.
         */
        @Override
        @SuppressWarnings("unchecked")
        public AccountTransactions read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            AccountTransactions.Builder builder = AccountTransactions.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "transactions": {
                        TypeAdapter<List<AccountTransaction>> list__accountTransaction_adapter = this.list__accountTransaction_adapter;
                        if (list__accountTransaction_adapter == null) {
                            // getParameterized builds the List-of-AccountTransaction type at
                            // runtime. Gson returns an adapter typed only by wildcard for it,
                            // which is why the unchecked cast is needed.
                            list__accountTransaction_adapter = (TypeAdapter<List<AccountTransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, AccountTransaction.class));
                            this.list__accountTransaction_adapter = list__accountTransaction_adapter;
                        }

                        builder.transactions(list__accountTransaction_adapter.read(jsonReader));
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();

            return builder.build();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final AccountTransactions object) throws IOException {
            // A null wrapper is written as a bare JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();
            jsonWriter.name("transactions");
            // A null list is written as a null value, which JsonWriter drops along with its name
            // when serializeNulls is off. An empty list is still written as [].
            if (object.transactions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AccountTransaction>> list__accountTransaction_adapter = this.list__accountTransaction_adapter;
                if (list__accountTransaction_adapter == null) {
                    list__accountTransaction_adapter = (TypeAdapter<List<AccountTransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, AccountTransaction.class));
                    this.list__accountTransaction_adapter = list__accountTransaction_adapter;
                }

                list__accountTransaction_adapter.write(jsonWriter, object.transactions());
            }

            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AccountTransactions" + ")";
        }
    }
}
