/*
 * Maps a link-account request, made of a boolean flag and a list of account ids, to and from JSON.
 * write emits unLinkLastAccount and then accountIdList. Unlike the sibling adapters, read does not
 * call the constructor directly: it feeds each recognised key into a builder and calls build()
 * once the object ends. Boolean and List<String> adapters are looked up from the Gson instance on
 * first use and cached in volatile fields.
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

final class AutoValue_PncpayLinkAccountRequest extends $AutoValue_PncpayLinkAccountRequest {

    /**
     * Takes the flag and then the list, the order the superclass constructor expects.
     */
    public AutoValue_PncpayLinkAccountRequest(
            boolean unLinkLastAccount,
            List<String> accountIdList) {
        super(unLinkLastAccount, accountIdList);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayLinkAccountRequest> {

        private final Gson gson;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<List<String>> listStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, PncpayLinkAccountRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("unLinkLastAccount");
            // The flag is primitive, so it is always boxed and written; only accountIdList has a
            // null branch.
            TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, Boolean.valueOf(object.unLinkLastAccount()));
            jsonWriter.name("accountIdList");
            if (object.accountIdList() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> typeAdapter2 = this.listStringAdapter;
                if (typeAdapter2 == null) {
                    // The parameterised token gives Gson the element type, so the collection
                    // adapter writes each id through the String adapter as a JSON string.
                    typeAdapter2 = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listStringAdapter = typeAdapter2;
                }
                typeAdapter2.write(jsonWriter, object.accountIdList());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public PncpayLinkAccountRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A new builder is made on each call, so reads do not share state. Keys that are
            // missing, or present with a null value, are never set on it, so build() sees only
            // what the JSON supplied.
            PncpayLinkAccountRequest.Builder builder = new $AutoValue_PncpayLinkAccountRequest.Builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    if ("unLinkLastAccount".equals(nextName)) {
                        TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = typeAdapter;
                        }
                        // Each occurrence of the key overwrites the builder's value, so with
                        // duplicate keys the last one wins. A JSON null never reaches
                        // booleanValue(), because the branch above consumes it.
                        builder.unLinkLastAccount(typeAdapter.read(jsonReader).booleanValue());
                    } else if ("accountIdList".equals(nextName)) {
                        TypeAdapter<List<String>> typeAdapter2 = this.listStringAdapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.listStringAdapter = typeAdapter2;
                        }
                        builder.accountIdList(typeAdapter2.read(jsonReader));
                    } else {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // build() runs only after endObject(), so the whole object is consumed before the
            // value is assembled.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PncpayLinkAccountRequest" + ")";
        }
    }
}
