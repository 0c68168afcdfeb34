/*
 * Concrete QuickBalanceEnrolledAccountsResponse with a Gson adapter for a JSON object whose one
 * known key, enrolledAccountList, holds an array of strings. read keeps that list, or null when
 * the key is absent or null, and skips every other key. write emits that single key. One lazily
 * cached List<String> adapter serves both directions.
 */
package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_QuickBalanceEnrolledAccountsResponse extends $AutoValue_QuickBalanceEnrolledAccountsResponse {

    public AutoValue_QuickBalanceEnrolledAccountsResponse(List<String> enrollAccountList) {
        super(enrollAccountList);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<QuickBalanceEnrolledAccountsResponse> {
        private final Gson gson;
        /**
         * Filled on first use from the supplied Gson and reused after that; volatile so other
         * threads see the stored adapter.
         */
        private volatile TypeAdapter<List<String>> stringListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(QuickBalanceEnrolledAccountsResponse)";
        }

        @Override
        public QuickBalanceEnrolledAccountsResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<String> enrolledAccountList = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Checks for a null value before looking at the name. A null enrolledAccountList
                // leaves the list null, and a null under any other key is simply consumed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if (!nextName.equals("enrolledAccountList")) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<List<String>> typeAdapter = this.stringListAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        this.stringListAdapter = typeAdapter;
                    }
                    // A repeated enrolledAccountList key replaces the earlier list with the later
                    // one.
                    enrolledAccountList = (List) typeAdapter.read(jsonReader);
                }
            }
            jsonReader.endObject();
            return new AutoValue_QuickBalanceEnrolledAccountsResponse(enrolledAccountList);
        }

        @Override
        public void write(JsonWriter jsonWriter, QuickBalanceEnrolledAccountsResponse quickBalanceEnrolledAccountsResponse) throws IOException {
            // A null response is written as JSON null; a response with a null list writes the key
            // with a null value.
            if (quickBalanceEnrolledAccountsResponse == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("enrolledAccountList");
            if (quickBalanceEnrolledAccountsResponse.enrolledAccountList() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> typeAdapter = this.stringListAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.stringListAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalanceEnrolledAccountsResponse.enrolledAccountList());
            }
            jsonWriter.endObject();
        }
    }
}
