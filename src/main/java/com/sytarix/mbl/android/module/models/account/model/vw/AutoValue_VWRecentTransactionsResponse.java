/*
 * Serializes and parses a recent-transactions response with four parts: a page token, two
 * recent-transaction groups under the keys transactions and creditCardTransactions, and a
 * hasNextPage flag. Both group keys share one cached VWRecentTransactions adapter fetched from
 * Gson, so the nested objects are handled by that type's own adapter. Write emits the four keys in
 * a fixed order. Read accepts them in any order, skips unknown keys and JSON nulls, and builds the
 * value through the constructor at the end. Because the flag is a primitive, a missing or null
 * hasNextPage reads as false.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Value class whose constructor forwards the three nullable references and the primitive flag to
 * its superclass.
 */
final class AutoValue_VWRecentTransactionsResponse extends $AutoValue_VWRecentTransactionsResponse {
    public AutoValue_VWRecentTransactionsResponse(
            @Nullable String nextPageToken,
            @Nullable VWRecentTransactions transactions,
            @Nullable VWRecentTransactions creditCardTransactions,
            boolean hasNextPage) {
        super(nextPageToken, transactions, creditCardTransactions, hasNextPage);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWRecentTransactionsResponse> {
        private final Gson gson;
        /**
         * Each adapter field starts null and is filled from gson the first time its type is
         * needed; all three are volatile so a stored reference is visible across threads.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * A single cache serves both the transactions and creditCardTransactions fields, since
         * they share a type.
         */
        private volatile TypeAdapter<VWRecentTransactions> vWRecentTransactions_adapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, VWRecentTransactionsResponse object) throws
                IOException {
            // A null response is written as a JSON null; read turns that back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("nextPageToken");
            // A null token is written as null after its name, so the key is emitted unless the
            // writer drops nulls.
            if (object.nextPageToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.nextPageToken());
            }
            jsonWriter.name("transactions");
            if (object.transactions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VWRecentTransactions> vWRecentTransactions_adapter =
                        this.vWRecentTransactions_adapter;
                if (vWRecentTransactions_adapter == null) {
                    vWRecentTransactions_adapter = this.gson.getAdapter(
                            VWRecentTransactions.class);
                    this.vWRecentTransactions_adapter = vWRecentTransactions_adapter;
                }
                vWRecentTransactions_adapter.write(jsonWriter, object.transactions());
            }
            jsonWriter.name("creditCardTransactions");
            if (object.creditCardTransactions() == null) {
                jsonWriter.nullValue();
            } else {
                // Same cached adapter as for transactions; whichever of the two keys is written
                // first with a non-null value triggers the lookup.
                TypeAdapter<VWRecentTransactions> vWRecentTransactions_adapter =
                        this.vWRecentTransactions_adapter;
                if (vWRecentTransactions_adapter == null) {
                    vWRecentTransactions_adapter = this.gson.getAdapter(
                            VWRecentTransactions.class);
                    this.vWRecentTransactions_adapter = vWRecentTransactions_adapter;
                }
                vWRecentTransactions_adapter.write(jsonWriter, object.creditCardTransactions());
            }
            jsonWriter.name("hasNextPage");
            // hasNextPage needs no null check because it is a primitive boolean; it is boxed to
            // pass to the Boolean adapter.
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                boolean__adapter = this.gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter;
            }
            boolean__adapter.write(jsonWriter, object.hasNextPage());
            jsonWriter.endObject();
        }

        @Override
        public VWRecentTransactionsResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String nextPageToken_ = null;
            VWRecentTransactions transactions_ = null;
            VWRecentTransactions creditCardTransactions_ = null;
            // False is the default, so a body with no hasNextPage key, or with "hasNextPage":
            // null, reads as having no next page.
            boolean hasNextPage_ = false;
            while (jsonReader.hasNext()) {
                final String _name_ = jsonReader.nextName();
                // JSON nulls are consumed and skipped for every key, leaving that field at its
                // default: null for the references, false for the flag.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name_) {
                    case "nextPageToken": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        nextPageToken_ = string_adapter.read(jsonReader);
                        break;
                    }
                    case "transactions": {
                        TypeAdapter<VWRecentTransactions> vWRecentTransactions_adapter =
                                this.vWRecentTransactions_adapter;
                        if (vWRecentTransactions_adapter == null) {
                            vWRecentTransactions_adapter = this.gson.getAdapter(
                                    VWRecentTransactions.class);
                            this.vWRecentTransactions_adapter = vWRecentTransactions_adapter;
                        }
                        transactions_ = vWRecentTransactions_adapter.read(jsonReader);
                        break;
                    }
                    case "creditCardTransactions": {
                        // The cache filled by the transactions case is reused here, so parsing
                        // both groups costs one adapter lookup.
                        TypeAdapter<VWRecentTransactions> vWRecentTransactions_adapter =
                                this.vWRecentTransactions_adapter;
                        if (vWRecentTransactions_adapter == null) {
                            vWRecentTransactions_adapter = this.gson.getAdapter(
                                    VWRecentTransactions.class);
                            this.vWRecentTransactions_adapter = vWRecentTransactions_adapter;
                        }
                        creditCardTransactions_ = vWRecentTransactions_adapter.read(jsonReader);
                        break;
                    }
                    case "hasNextPage": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = this.gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean__adapter;
                        }
                        // The Boolean result is unboxed here; it cannot be null because a null
                        // token never reaches this case.
                        hasNextPage_ = boolean__adapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys have their value skipped whole, so added fields in the payload
                    // are tolerated.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Built only after the object is fully read, since keys may arrive in any order.
            return new AutoValue_VWRecentTransactionsResponse(
                    nextPageToken_,
                    transactions_,
                    creditCardTransactions_,
                    hasNextPage_);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWRecentTransactionsResponse" + ")";
        }
    }
}
