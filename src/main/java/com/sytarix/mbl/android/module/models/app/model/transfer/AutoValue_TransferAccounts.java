/*
 * Converts one transfer-account entry to and from a JSON object with a string "fromAccountId" and
 * a "toAccounts" list of destination entries. The nested GsonTypeAdapter writes both keys in a
 * fixed order and reads them in any order. Each destination in the list is handled by whatever
 * adapter the supplied Gson resolves for that type, and the map adapter in this package uses the
 * same route to reach these entries. Both field adapters are looked up lazily and cached in
 * volatile fields that write and read share.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_TransferAccounts extends $AutoValue_TransferAccounts {

    public AutoValue_TransferAccounts(
            final String fromAccountId,
            final List<TransferDestinationMap> toAccounts
    ) {
        super(fromAccountId, toAccounts);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TransferAccounts> {
        private final Gson gson;
        /**
         * Cached String adapter, filled on the first non-null "fromAccountId" seen by either write
         * or read, and reused after that.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cached list adapter built from a parameterized token, so elements are read as
         * destination entries rather than generic maps.
         */
        private volatile TypeAdapter<List<TransferDestinationMap>> toAccountsAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final TransferAccounts object) throws IOException {
            // A null entry becomes JSON null; this happens, for example, when it sits inside a
            // list that the map adapter is writing.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("fromAccountId");
            // A null id is written as JSON null. Whether the name-and-null pair actually appears
            // depends on the writer's serializeNulls setting.
            if (object.fromAccountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;

                }
                stringAdapter.write(jsonWriter, object.fromAccountId());
            }
            jsonWriter.name("toAccounts");
            if (object.toAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<TransferDestinationMap>> toAccountsAdapter = this.toAccountsAdapter;
                if (toAccountsAdapter == null) {
                    toAccountsAdapter = (TypeAdapter<List<TransferDestinationMap>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, TransferDestinationMap.class));
                    this.toAccountsAdapter = toAccountsAdapter;

                }
                toAccountsAdapter.write(jsonWriter, object.toAccounts());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public TransferAccounts read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Throws if the next token is not an object. A JSON null was already handled above, so
            // it never reaches this point.
            jsonReader.beginObject();
            String fromAccountId = null;
            List<TransferDestinationMap> toAccounts = null;
            // Keys can arrive in any order. A key that never arrives leaves its local null. For a
            // duplicate key the last value wins.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A null value is consumed here, before the switch, so {"fromAccountId":null}
                // yields a null id with no adapter call.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "fromAccountId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;

                        }
                        fromAccountId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "toAccounts": {
                        TypeAdapter<List<TransferDestinationMap>> toAccountsAdapter = this.toAccountsAdapter;
                        if (toAccountsAdapter == null) {
                            toAccountsAdapter = (TypeAdapter<List<TransferDestinationMap>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, TransferDestinationMap.class));
                            this.toAccountsAdapter = toAccountsAdapter;

                        }
                        toAccounts = toAccountsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skips an unrecognised key and its entire value, so the reader stays
                        // positioned on the next key.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so that an enclosing list adapter resumes at the next
            // element.
            jsonReader.endObject();
            return new AutoValue_TransferAccounts(fromAccountId, toAccounts);
        }

        @Override
        public String toString() {
            // Only a starting capacity: the final string "TypeAdapter(TransferAccounts)" is 29
            // characters, and the builder grows to fit it.
            return new StringBuilder(23).append("TypeAdapter(").append("TransferAccounts").append(")").toString();
        }
    }

}
