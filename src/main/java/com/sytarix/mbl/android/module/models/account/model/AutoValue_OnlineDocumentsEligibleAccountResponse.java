/*
 * Converts an OnlineDocumentsEligibleAccountResponse, which holds a single eligibleAccounts list,
 * to and from a JSON object with Gson. The list adapter is built from the parameterized type
 * List<OnlineDocumentsEligibleAccount>, so Gson handles each element with whatever adapter it has
 * for OnlineDocumentsEligibleAccount. That adapter is fetched once and cached in a volatile field
 * that read and write share.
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

final class AutoValue_OnlineDocumentsEligibleAccountResponse extends $AutoValue_OnlineDocumentsEligibleAccountResponse {

    public AutoValue_OnlineDocumentsEligibleAccountResponse(List<OnlineDocumentsEligibleAccount> eligibleAccounts) {
        super(eligibleAccounts);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OnlineDocumentsEligibleAccountResponse> {
        private final Gson gson;
        /**
         * Caches a list adapter rather than an element adapter, so a whole JSON array is written
         * or read in one call.
         */
        private volatile TypeAdapter<List<OnlineDocumentsEligibleAccount>> listOnlineDocumentsEligibleAccountAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null response becomes a JSON null. A null list is written as a JSON null under
         * eligibleAccounts, and an empty list as an empty array.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, OnlineDocumentsEligibleAccountResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("eligibleAccounts");
            if (object.eligibleAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<OnlineDocumentsEligibleAccount>> typeAdapter = this.listOnlineDocumentsEligibleAccountAdapter;
                if (typeAdapter == null) {
                    // getParameterized builds the List<OnlineDocumentsEligibleAccount> type at
                    // runtime. Gson does not return the adapter with that element type, so the
                    // cast is unchecked and relies on the token matching the declared field type.
                    typeAdapter = (TypeAdapter<List<OnlineDocumentsEligibleAccount>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, OnlineDocumentsEligibleAccount.class));
                    this.listOnlineDocumentsEligibleAccountAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.eligibleAccounts());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OnlineDocumentsEligibleAccountResponse" + ")";
        }

        /**
         * A top-level null returns null. If eligibleAccounts is missing or JSON null, the list
         * stays null rather than becoming empty. An empty array gives an empty list, and other
         * names are skipped.
         */
        @Override
        @SuppressWarnings("unchecked")
        public OnlineDocumentsEligibleAccountResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<OnlineDocumentsEligibleAccount> list = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    char c = 65535;
                    if (nextName.equals("eligibleAccounts")) {
                        c = 0;
                    }
                    if (c == 0) {
                        TypeAdapter<List<OnlineDocumentsEligibleAccount>> typeAdapter = this.listOnlineDocumentsEligibleAccountAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = (TypeAdapter<List<OnlineDocumentsEligibleAccount>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, OnlineDocumentsEligibleAccount.class));
                            this.listOnlineDocumentsEligibleAccountAdapter = typeAdapter;
                        }
                        // A later duplicate eligibleAccounts name replaces the list read earlier.
                        list = typeAdapter.read(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_OnlineDocumentsEligibleAccountResponse(list);
        }
    }
}
