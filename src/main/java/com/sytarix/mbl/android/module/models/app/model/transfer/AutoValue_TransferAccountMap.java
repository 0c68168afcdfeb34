/*
 * Converts a transfer-account map to and from a JSON object whose single key, "transferAccounts",
 * holds a list of transfer-account entries. The nested GsonTypeAdapter does the work. Write emits
 * the object or JSON null. Read walks the object's keys and builds the result through this class's
 * constructor. The list adapter is fetched from the supplied Gson on first use and cached in a
 * field that write and read share, so each element goes through whatever adapter that Gson
 * resolves for the element type.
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

final class AutoValue_TransferAccountMap extends $AutoValue_TransferAccountMap {

    public AutoValue_TransferAccountMap(
            final List<TransferAccounts> transferAccounts
    ) {
        super(transferAccounts);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TransferAccountMap> {
        private final Gson gson;
        /**
         * Stays null until the first non-null list is written or read. Volatile makes an adapter
         * cached on one thread visible to others; threads that race here only repeat the same
         * lookup.
         */
        private volatile TypeAdapter<List<TransferAccounts>> transferAccountsAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final TransferAccountMap object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("transferAccounts");
            if (object.transferAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<TransferAccounts>> transferAccountsAdapter = this.transferAccountsAdapter;
                if (transferAccountsAdapter == null) {
                    // getParameterized keeps the element type, so Gson returns a list adapter that
                    // converts each element as a transfer-account entry rather than as a generic
                    // map. The cast is unchecked because the token is built at runtime.
                    transferAccountsAdapter = (TypeAdapter<List<TransferAccounts>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, TransferAccounts.class));
                    this.transferAccountsAdapter = transferAccountsAdapter;

                }
                transferAccountsAdapter.write(jsonWriter, object.transferAccounts());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public TransferAccountMap read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<TransferAccounts> transferAccounts = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A key whose value is JSON null is consumed and skipped, so the list stays null
                // exactly as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "transferAccounts": {
                        TypeAdapter<List<TransferAccounts>> transferAccountsAdapter = this.transferAccountsAdapter;
                        if (transferAccountsAdapter == null) {
                            transferAccountsAdapter = (TypeAdapter<List<TransferAccounts>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, TransferAccounts.class));
                            this.transferAccountsAdapter = transferAccountsAdapter;

                        }
                        transferAccounts = transferAccountsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skips an unknown key together with its whole value, nested or not, so
                        // extra fields don't break parsing. A repeated "transferAccounts" key
                        // replaces the earlier list.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_TransferAccountMap(transferAccounts);
        }

        @Override
        public String toString() {
            // The capacity only presizes the buffer: "TypeAdapter(" plus the name plus ")" is 31
            // characters, so the builder grows and the result is unchanged.
            return new StringBuilder(28).append("TypeAdapter(").append("TransferAccountMap").append(")").toString();
        }
    }

}
