/*
 * Converts OnlineDocumentsEligibleAccount values, made of an accountId string and a
 * documentSubscription string, to and from a two-field JSON object with Gson. Both fields share
 * one String adapter, fetched lazily from the Gson instance and cached in a volatile field. read
 * collects the values in locals and passes them to the AutoValue_OnlineDocumentsEligibleAccount
 * constructor in the order accountId, documentSubscription.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OnlineDocumentsEligibleAccount extends $AutoValue_OnlineDocumentsEligibleAccount {

    public AutoValue_OnlineDocumentsEligibleAccount(String accountId, String documentSubscription) {
        super(accountId, documentSubscription);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OnlineDocumentsEligibleAccount> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null account is written as a JSON null. Otherwise both names are always emitted, with
         * a JSON null for a null field.
         */
        @Override
        public void write(JsonWriter jsonWriter, OnlineDocumentsEligibleAccount object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountId");
            if (object.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once into a local keeps the check and the call on the
                // same adapter, even if another thread assigns the field in between.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.accountId());
            }
            jsonWriter.name("documentSubscription");
            if (object.documentSubscription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.documentSubscription());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OnlineDocumentsEligibleAccount" + ")";
        }

        /**
         * A top-level null returns null. A missing or null-valued name leaves its local null, and
         * a repeated name keeps the last value. For example, {"accountId":"a","accountId":"b"}
         * yields accountId "b".
         */
        @Override
        public OnlineDocumentsEligibleAccount read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String readString = null;
            String readString2 = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 remains for any name other than accountId and documentSubscription.
                    char c = 65535;
                    if (nextName.equals("accountId")) {
                        c = 0;
                    } else if (nextName.equals("documentSubscription")) {
                        c = 1;
                    }
                    if (c == 0) {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        readString = stringAdapter.read(jsonReader);
                    } else if (c != 1) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        readString2 = stringAdapter2.read(jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            // Arguments go in constructor order, accountId first and documentSubscription second.
            return new AutoValue_OnlineDocumentsEligibleAccount(readString, readString2);
        }
    }
}
