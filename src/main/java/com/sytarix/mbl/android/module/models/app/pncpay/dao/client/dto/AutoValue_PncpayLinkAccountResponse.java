/*
 * Serialises a link-account response made of two account lists and a nested metadata object. write
 * emits attachedAccounts, eligibleAccounts and metadata in that order. read accepts them in any
 * order and passes the three values to the concrete constructor. Both lists share one cached
 * adapter, and the metadata has its own. How list elements and the metadata are converted depends
 * on whatever adapters this Gson instance resolves for those types, so the nested JSON follows its
 * registered factories.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PncpayLinkAccountResponse extends $AutoValue_PncpayLinkAccountResponse {

    /**
     * The order attachedAccounts, eligibleAccounts, metadata must stay aligned with read(), which
     * passes its locals by position.
     */
    public AutoValue_PncpayLinkAccountResponse(
            List<PncpayLinkAccount> attachedAccounts,
            List<PncpayLinkAccount> eligibleAccounts,
            PncpayLinkAccountMetaData metadata) {
        super(attachedAccounts, eligibleAccounts, metadata);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayLinkAccountResponse> {

        private final Gson gson;
        /**
         * One field serves both list properties because they have the same element type; whichever
         * list is handled first fills it.
         */
        private volatile TypeAdapter<List<PncpayLinkAccount>> listPncpayLinkAccountAdapter;
        private volatile TypeAdapter<PncpayLinkAccountMetaData> pncpayLinkAccountMetaDataAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, PncpayLinkAccountResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("attachedAccounts");
            if (object.attachedAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PncpayLinkAccount>> typeAdapter = this.listPncpayLinkAccountAdapter;
                if (typeAdapter == null) {
                    // getParameterized(List.class, PncpayLinkAccount.class) asks Gson for a
                    // collection adapter. That adapter resolves its element adapter through the
                    // same Gson instance and applies it to each account in turn.
                    typeAdapter = (TypeAdapter<List<PncpayLinkAccount>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PncpayLinkAccount.class));
                    this.listPncpayLinkAccountAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.attachedAccounts());
            }
            jsonWriter.name("eligibleAccounts");
            if (object.eligibleAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PncpayLinkAccount>> typeAdapter2 = this.listPncpayLinkAccountAdapter;
                if (typeAdapter2 == null) {
                    typeAdapter2 = (TypeAdapter<List<PncpayLinkAccount>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PncpayLinkAccount.class));
                    this.listPncpayLinkAccountAdapter = typeAdapter2;
                }
                typeAdapter2.write(jsonWriter, object.eligibleAccounts());
            }
            jsonWriter.name("metadata");
            // A null metadata is written as JSON null rather than as an empty object, and read()
            // maps that back to a null metadata.
            if (object.metadata() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PncpayLinkAccountMetaData> typeAdapter3 = this.pncpayLinkAccountMetaDataAdapter;
                if (typeAdapter3 == null) {
                    typeAdapter3 = this.gson.getAdapter(PncpayLinkAccountMetaData.class);
                    this.pncpayLinkAccountMetaDataAdapter = typeAdapter3;
                }
                typeAdapter3.write(jsonWriter, object.metadata());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public PncpayLinkAccountResponse read(JsonReader jsonReader) throws IOException {
            // list holds attachedAccounts and list2 holds eligibleAccounts. Without a matching key
            // each stays null rather than becoming an empty list.
            List<PncpayLinkAccount> list = null;
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<PncpayLinkAccount> list2 = null;
            PncpayLinkAccountMetaData pncpayLinkAccountMetaData = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A key with a null value is consumed here, so the adapters below only ever read a
                // non-null list or object.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    if ("attachedAccounts".equals(nextName)) {
                        TypeAdapter<List<PncpayLinkAccount>> typeAdapter = this.listPncpayLinkAccountAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = (TypeAdapter<List<PncpayLinkAccount>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PncpayLinkAccount.class));
                            this.listPncpayLinkAccountAdapter = typeAdapter;
                        }
                        list = typeAdapter.read(jsonReader);
                    } else if ("eligibleAccounts".equals(nextName)) {
                        TypeAdapter<List<PncpayLinkAccount>> typeAdapter2 = this.listPncpayLinkAccountAdapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = (TypeAdapter<List<PncpayLinkAccount>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PncpayLinkAccount.class));
                            this.listPncpayLinkAccountAdapter = typeAdapter2;
                        }
                        list2 = typeAdapter2.read(jsonReader);
                    } else if ("metadata".equals(nextName)) {
                        TypeAdapter<PncpayLinkAccountMetaData> typeAdapter3 = this.pncpayLinkAccountMetaDataAdapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = this.gson.getAdapter(PncpayLinkAccountMetaData.class);
                            this.pncpayLinkAccountMetaDataAdapter = typeAdapter3;
                        }
                        // The metadata adapter consumes the whole nested object before this loop
                        // moves on to the next key.
                        pncpayLinkAccountMetaData = typeAdapter3.read(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Arguments go in constructor order; swapping list and list2 would exchange attached
            // and eligible accounts without any error, since both have the same type.
            return new AutoValue_PncpayLinkAccountResponse(list, list2, pncpayLinkAccountMetaData);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PncpayLinkAccountResponse" + ")";
        }
    }
}
