/*
 * Converts VWPayday values to and from a JSON object with two string fields, id and nickname, and
 * a list of strings, toAccountId. The nested GsonTypeAdapter writes the three keys in that order
 * and reads them in any order into locals that start as null, then passes them to this class's
 * constructor. id and nickname share one String adapter. That adapter and the List<String> adapter
 * are each fetched from the Gson instance only when first needed and kept in volatile fields. A
 * null object maps to JSON null, and unknown keys are skipped.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_VWPayday extends $AutoValue_VWPayday {

    /**
     * Only toAccountId is marked nullable here, but read() passes null for any of the three values
     * whose key is missing or holds JSON null.
     */
    public AutoValue_VWPayday(
            final
            String id,
            final
            String nickname,
            @Nullable final
            List<String> toAccountId
    ) {
        super(id, nickname, toAccountId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWPayday> {

        private final Gson gson;

        /**
         * Filled independently of stringAdapter and only looked up when a non-null toAccountId is
         * written or read. A payday without account ids never triggers the list adapter lookup.
         */
        private volatile TypeAdapter<List<String>> listStringAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWPayday" + ")";
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(final JsonWriter jsonWriter, final VWPayday auto) throws IOException {
            if (auto == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each field is written the same way: a null value goes through nullValue, and any
            // other value goes through the cached adapter, which is fetched first if this is its
            // first use.
            jsonWriter.name("id");
            if (auto.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tmpAdapter = this.stringAdapter;
                if (tmpAdapter == null) {
                    tmpAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = tmpAdapter;
                }
                tmpAdapter.write(jsonWriter, auto.id());
            }
            jsonWriter.name("nickname");
            if (auto.nickname() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tmpAdapter = this.stringAdapter;
                if (tmpAdapter == null) {
                    tmpAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = tmpAdapter;
                }
                tmpAdapter.write(jsonWriter, auto.nickname());
            }
            jsonWriter.name("toAccountId");
            if (auto.toAccountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> tmpAdapter = this.listStringAdapter;
                if (tmpAdapter == null) {
                    // The runtime-built List<String> type makes getAdapter return a wildcard
                    // adapter, which is why the unchecked cast and the method's suppression are
                    // needed.
                    tmpAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listStringAdapter = tmpAdapter;
                }
                tmpAdapter.write(jsonWriter, auto.toAccountId());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public VWPayday read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String v0 = null;
            String v1 = null;
            List<String> v2 = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Skipping explicit nulls here means {"id": null, "nickname": "Rent"} yields v0
                // null and v1 "Rent", exactly as if id were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> tmpAdapter = this.stringAdapter;
                        if (tmpAdapter == null) {
                            tmpAdapter = gson.getAdapter(String.class);
                            stringAdapter = tmpAdapter;
                        }
                        v0 = tmpAdapter.read(jsonReader);
                        break;
                    }
                    case "nickname": {
                        TypeAdapter<String> tmpAdapter = this.stringAdapter;
                        if (tmpAdapter == null) {
                            tmpAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = tmpAdapter;
                        }
                        v1 = tmpAdapter.read(jsonReader);
                        break;
                    }
                    case "toAccountId": {
                        TypeAdapter<List<String>> tmpAdapter = this.listStringAdapter;
                        if (tmpAdapter == null) {
                            tmpAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.listStringAdapter = tmpAdapter;
                        }
                        v2 = tmpAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Locals map by position: v0 to id, v1 to nickname and v2 to toAccountId. Reordering
            // the constructor's parameters would silently swap the two string fields.
            return new AutoValue_VWPayday(
                    v0,
                    v1,
                    v2
            );
        }
    }

}
