/*
 * Holds a five-field request and converts it to and from a JSON object through Gson. The nested
 * adapter's write emits every key in a fixed order, with JSON null for absent values. Its read
 * accepts keys in any order, skips unknown keys and explicit nulls, leaves missing fields null and
 * then builds the request. Both directions share String and Boolean adapters that are fetched
 * lazily from the Gson instance and cached on the adapter.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TransactionImagesRequest extends $AutoValue_TransactionImagesRequest {

    /**
     * All five values are handed unchanged to the superclass constructor; fromStatement and
     * referenceNumber are the ones marked nullable.
     */
    public AutoValue_TransactionImagesRequest(
            String accountId,
            @Nullable Boolean fromStatement,
            String date,
            @Nullable String referenceNumber,
            String debitCreditIndicator) {
        super(accountId, fromStatement, date, referenceNumber, debitCreditIndicator);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TransactionImagesRequest> {

        /**
         * The Gson instance is kept only to look up the delegate adapters on first use.
         */
        private final Gson gson;
        /**
         * These fields are volatile so a thread that sees a non-null value sees a fully built
         * adapter. If two threads race, each calls getAdapter and stores its result, which only
         * repeats a lookup.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, TransactionImagesRequest object) throws IOException {
            // A null request becomes a JSON null rather than an empty object, and read maps a JSON
            // null back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written even when its value is null. With Gson's serializeNulls turned
            // off, JsonWriter drops a name followed by nullValue, so those keys vanish from the
            // output.
            jsonWriter.beginObject();
            jsonWriter.name("accountId");
            if (object.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so the null check and the write use
                // the same reference.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.accountId());
            }
            jsonWriter.name("fromStatement");
            if (object.fromStatement() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                    boolean__adapter = this.boolean__adapter = this.gson.getAdapter(Boolean.class);
                }
                boolean__adapter.write(jsonWriter, object.fromStatement());
            }
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.date());
            }
            jsonWriter.name("referenceNumber");
            if (object.referenceNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.referenceNumber());
            }
            jsonWriter.name("debitCreditIndicator");
            if (object.debitCreditIndicator() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.debitCreditIndicator());
            }
            jsonWriter.endObject();
        }

        @Override
        public TransactionImagesRequest read(JsonReader jsonReader) throws IOException {
            // The null token must be consumed, not just peeked, so that an enclosing reader stays
            // aligned with the stream.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every field starts null, so a key missing from the JSON yields a null value for that
            // field.
            String accountId = null;
            Boolean fromStatement = null;
            String date = null;
            String referenceNumber = null;
            String debitCreditIndicator = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and skipped, so {"date":null} has the same effect
                // as leaving "date" out. Reading it through the String adapter is avoided because
                // the value is already consumed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively; "AccountId" falls through to
                // default.
                switch (_name) {
                    case "accountId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                        }
                        accountId = string_adapter.read(jsonReader);
                        break;
                    }
                    case "fromStatement": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = this.boolean__adapter = this.gson.getAdapter(Boolean.class);
                        }
                        fromStatement = boolean__adapter.read(jsonReader);
                        break;
                    }
                    case "date": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                        }
                        date = string_adapter.read(jsonReader);
                        break;
                    }
                    case "referenceNumber": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                        }
                        referenceNumber = string_adapter.read(jsonReader);
                        break;
                    }
                    case "debitCreditIndicator": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                        }
                        debitCreditIndicator = string_adapter.read(jsonReader);
                        break;
                    }
                    // skipValue consumes a whole nested object or array, so unknown keys cannot
                    // desynchronise the loop.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // If a key appears twice, the later value overwrites the earlier one before the object
            // is closed.
            jsonReader.endObject();
            // Any field can be null here, including accountId, date and debitCreditIndicator, when
            // the JSON omitted them.
            return new AutoValue_TransactionImagesRequest(
                    accountId,
                    fromStatement,
                    date,
                    referenceNumber,
                    debitCreditIndicator);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TransactionImagesRequest" + ")";
        }
    }
}
