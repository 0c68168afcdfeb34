/*
 * Converts an OnyxEligibleFromAccounts, a list of OnyxEligibleFromAccountId entries, to and from a
 * JSON object whose single accounts key holds an array. The nested adapter asks Gson for a list
 * adapter built from a parameterized List<OnyxEligibleFromAccountId> type. Each array element is
 * therefore handled by whatever adapter Gson holds for OnyxEligibleFromAccountId. That list
 * adapter is fetched once and cached in a volatile field for later writes and reads.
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

final class AutoValue_OnyxEligibleFromAccounts extends $AutoValue_OnyxEligibleFromAccounts {

    /**
     * accounts is null when the JSON omits the key or sets it to null; an empty array gives
     * whatever empty list the list adapter produces.
     */
    public AutoValue_OnyxEligibleFromAccounts(
            List<OnyxEligibleFromAccountId> accounts) {
        super(
                accounts);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OnyxEligibleFromAccounts> {
        /**
         * Shared by write and read; it stays null until the first non-null list is handled.
         */
        private volatile TypeAdapter<List<OnyxEligibleFromAccountId>>
                listOnyxEligibleFromAccountIdAdapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OnyxEligibleFromAccounts" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, OnyxEligibleFromAccounts object) throws
                IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accounts");
            // A null list is written as "accounts": null, which differs from an empty list,
            // written as [].
            if (object.accounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<OnyxEligibleFromAccountId>>
                        listOnyxEligibleFromAccountIdAdapter =
                        this.listOnyxEligibleFromAccountIdAdapter;
                if (listOnyxEligibleFromAccountIdAdapter == null) {
                    // TypeToken.getParameterized builds the List<OnyxEligibleFromAccountId> type
                    // at run time, and getAdapter returns an adapter with a wildcard type, hence
                    // the unchecked cast that the method annotation silences.
                    this.listOnyxEligibleFromAccountIdAdapter =
                            listOnyxEligibleFromAccountIdAdapter =
                                    (TypeAdapter<List<OnyxEligibleFromAccountId>>)
                                            this.gson.getAdapter(TypeToken.getParameterized(
                                                    List.class,
                                                    OnyxEligibleFromAccountId.class));

                }
                listOnyxEligibleFromAccountIdAdapter.write(jsonWriter, object.accounts());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public OnyxEligibleFromAccounts read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields a null result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<OnyxEligibleFromAccountId> accounts = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null accounts value is skipped here, so the list stays null rather than
                // becoming empty.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "accounts": {
                        TypeAdapter<List<OnyxEligibleFromAccountId>>
                                listOnyxEligibleFromAccountIdAdapter =
                                this.listOnyxEligibleFromAccountIdAdapter;
                        if (listOnyxEligibleFromAccountIdAdapter == null) {
                            this.listOnyxEligibleFromAccountIdAdapter =
                                    listOnyxEligibleFromAccountIdAdapter =
                                            (TypeAdapter<List<OnyxEligibleFromAccountId>>)
                                                    this.gson.getAdapter(TypeToken.getParameterized(
                                                            List.class,
                                                            OnyxEligibleFromAccountId.class));

                        }
                        // The list adapter consumes the whole array; for example,
                        // [{"accountId":"A1"},{"accountId":"B2"}] gives two entries in that order.
                        accounts = listOnyxEligibleFromAccountIdAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_OnyxEligibleFromAccounts(
                    accounts);
        }
    }
}
