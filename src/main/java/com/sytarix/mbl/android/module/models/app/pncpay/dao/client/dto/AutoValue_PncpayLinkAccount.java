/*
 * Converts a four-string link-account value to and from a JSON object. GsonTypeAdapter.write emits
 * the keys accountId, accountName, last4Digits and accountType in that order. read accepts those
 * keys in any order, ignores unknown ones, and then calls this class's constructor with the
 * collected values. Both directions share one String adapter, fetched from the Gson instance given
 * at construction the first time it is needed.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncpayLinkAccount extends $AutoValue_PncpayLinkAccount {

    /**
     * The constructor only forwards its arguments to the superclass. read() passes its values by
     * position, so the order accountId, accountName, last4Digits, accountType must match on both
     * sides; reordering one side would swap fields without any error, since all four are strings.
     */
    public AutoValue_PncpayLinkAccount(
            String accountId,
            String accountName,
            String last4Digits,
            String accountType) {
        super(accountId, accountName, last4Digits, accountType);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayLinkAccount> {

        private final Gson gson;
        /**
         * Filled on first use rather than in the constructor. Being volatile, a stored adapter is
         * visible to other threads; if two threads race, each stores an adapter obtained from the
         * same Gson instance.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, PncpayLinkAccount object) throws IOException {
            // A null value becomes JSON null instead of an object, and read() turns that back into
            // null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountId");
            // A null component is written with nullValue(). When the writer's serializeNulls is
            // off, which is Gson's default, JsonWriter drops both the pending name and the null,
            // so the key does not appear in the output at all.
            if (object.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the write
                // use the same reference. The same pattern repeats for every field below.
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.accountId());
            }
            jsonWriter.name("accountName");
            if (object.accountName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter5 = this.stringAdapter;
                if (typeAdapter5 == null) {
                    typeAdapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter5;
                }
                typeAdapter5.write(jsonWriter, object.accountName());
            }
            jsonWriter.name("last4Digits");
            if (object.last4Digits() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter6 = this.stringAdapter;
                if (typeAdapter6 == null) {
                    typeAdapter6 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter6;
                }
                typeAdapter6.write(jsonWriter, object.last4Digits());
            }
            jsonWriter.name("accountType");
            if (object.accountType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter7 = this.stringAdapter;
                if (typeAdapter7 == null) {
                    typeAdapter7 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter7;
                }
                typeAdapter7.write(jsonWriter, object.accountType());
            }
            jsonWriter.endObject();
        }

        @Override
        public PncpayLinkAccount read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each slot starts as null, so a key missing from the input gives a null component. If
            // a key appears twice, its last value wins.
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed and leaves its slot unchanged, so {"accountId": null}
                // reads the same as an object with no accountId key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    if ("accountId".equals(nextName)) {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        str = typeAdapter.read(jsonReader);
                    } else if ("accountName".equals(nextName)) {
                        TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter2;
                        }
                        str2 = typeAdapter2.read(jsonReader);
                    } else if ("last4Digits".equals(nextName)) {
                        TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter3;
                        }
                        str3 = typeAdapter3.read(jsonReader);
                    } else if ("accountType".equals(nextName)) {
                        TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                        if (typeAdapter4 == null) {
                            typeAdapter4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter4;
                        }
                        str4 = typeAdapter4.read(jsonReader);
                    } else {
                        // An unrecognised key is skipped along with its whole value, nested
                        // objects included, so extra fields in the JSON do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PncpayLinkAccount(str, str2, str3, str4);
        }

        @Override
        public String toString() {
            // Label for logs and debugging; it names only the target type.
            return "TypeAdapter(" + "PncpayLinkAccount" + ")";
        }
    }
}
