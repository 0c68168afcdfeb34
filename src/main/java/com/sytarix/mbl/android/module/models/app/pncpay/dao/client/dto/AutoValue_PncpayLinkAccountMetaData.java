/*
 * Serialises a link-account metadata value, made of an int limit and a list of warning strings, to
 * and from JSON. The adapter writes maxAccountsAllowedToLink and then warnings. It reads them back
 * in any key order and hands the results to the concrete subclass constructor. Integer and
 * List<String> adapters are each fetched from the given Gson instance on first use and kept in
 * volatile fields for later calls.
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

final class AutoValue_PncpayLinkAccountMetaData extends $AutoValue_PncpayLinkAccountMetaData {

    /**
     * Forwards the limit and the list to the superclass in that order, which read() relies on when
     * it passes its locals by position.
     */
    public AutoValue_PncpayLinkAccountMetaData(
            int maxAccountsAllowedToLink,
            List<String> warnings) {
        super(maxAccountsAllowedToLink, warnings);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayLinkAccountMetaData> {

        private final Gson gson;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<List<String>> listStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, PncpayLinkAccountMetaData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("maxAccountsAllowedToLink");
            // The int is boxed with Integer.valueOf and always written, because a primitive has no
            // null case; only warnings can be emitted as null.
            TypeAdapter<Integer> typeAdapter = this.intAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, Integer.valueOf(object.maxAccountsAllowedToLink()));
            jsonWriter.name("warnings");
            if (object.warnings() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> typeAdapter2 = this.listStringAdapter;
                if (typeAdapter2 == null) {
                    // TypeToken.getParameterized builds the List<String> type at runtime.
                    // getAdapter then returns TypeAdapter<?>, which is why this method needs the
                    // unchecked cast it suppresses.
                    typeAdapter2 = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listStringAdapter = typeAdapter2;
                }
                typeAdapter2.write(jsonWriter, object.warnings());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public PncpayLinkAccountMetaData read(JsonReader jsonReader) throws IOException {
            List<String> list = null;
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays 0 when the key is missing or null, so an absent limit cannot be told apart
            // from a limit of zero.
            int i = 0;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    if ("maxAccountsAllowedToLink".equals(nextName)) {
                        TypeAdapter<Integer> typeAdapter = this.intAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = typeAdapter;
                        }
                        // intValue() never sees a null here, because a JSON null was already
                        // consumed by the branch above. A number that is not a whole int makes the
                        // integer adapter throw instead.
                        i = typeAdapter.read(jsonReader).intValue();
                    } else if ("warnings".equals(nextName)) {
                        TypeAdapter<List<String>> typeAdapter2 = this.listStringAdapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.listStringAdapter = typeAdapter2;
                        }
                        // The list comes from Gson's collection adapter. If warnings is absent or
                        // null, list stays null rather than becoming an empty list.
                        list = typeAdapter2.read(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PncpayLinkAccountMetaData(i, list);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PncpayLinkAccountMetaData" + ")";
        }
    }
}
