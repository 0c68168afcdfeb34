/*
 * Converts ZelleRequestToken values to and from JSON through Gson's streaming API. The nested
 * adapter writes tokenType, token, tokenTakeover, accountId and profileType in that order. It
 * reads them back in any order, then passes them to this class's constructor, which forwards them
 * to the superclass. The four string properties share one lazily cached String adapter, and
 * tokenTakeover uses a cached Boolean adapter. Both caches live in volatile fields and are filled
 * from the Gson given to the adapter's constructor.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ZelleRequestToken extends $AutoValue_ZelleRequestToken {

    public static final class GsonTypeAdapter extends TypeAdapter<ZelleRequestToken> {
        private final Gson gson;
        /**
         * One String adapter serves tokenType, token, accountId and profileType; the first of them
         * to need it fills the field.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * A boxed Boolean, so a missing or null tokenTakeover stays null rather than turning into
         * false.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleRequestToken" + ")";
        }

        /**
         * Produces one object with all five names. For example, tokenType "X", token "t1",
         * tokenTakeover false and the rest null write
         * {"tokenType":"X","token":"t1","tokenTakeover":false,"accountId":null,"profileType":null}
         * when the writer serializes nulls.
         */
        @Override
        public void write(JsonWriter jsonWriter, ZelleRequestToken object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("tokenType");
            if (object.tokenType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.tokenType());
            }
            jsonWriter.name("token");
            if (object.token() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter1 = this.string_adapter;
                if (string_adapter1 == null) {
                    string_adapter1 = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter1;
                }
                string_adapter1.write(jsonWriter, object.token());
            }
            jsonWriter.name("tokenTakeover");
            if (object.tokenTakeover() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                    boolean__adapter = gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean__adapter;
                }
                // Emitted as a JSON true or false literal, not as a string.
                boolean__adapter.write(jsonWriter, object.tokenTakeover());
            }
            jsonWriter.name("accountId");
            if (object.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    string_adapter2 = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter2;
                }
                string_adapter2.write(jsonWriter, object.accountId());
            }
            jsonWriter.name("profileType");
            if (object.profileType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter3 = this.string_adapter;
                if (string_adapter3 == null) {
                    string_adapter3 = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter3;
                }
                string_adapter3.write(jsonWriter, object.profileType());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleRequestToken read(JsonReader jsonReader) throws IOException {
            // Returns null for a JSON null. Otherwise it requires an object and fills each local
            // from the member with the same name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String tokenType = null;
            String token = null;
            Boolean tokenTakeover = null;
            String accountId = null;
            String profileType = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // The null value must be consumed before the next name is read; the matching local
                // stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "tokenType":
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        tokenType = string_adapter.read(jsonReader);
                        break;
                    case "token":
                        TypeAdapter<String> string_adapter1 = this.string_adapter;
                        if (string_adapter1 == null) {
                            string_adapter1 = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter1;
                        }
                        token = string_adapter1.read(jsonReader);
                        break;
                    case "tokenTakeover":
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean__adapter;
                        }
                        // Gson's Boolean adapter also takes a string and parses it with
                        // Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false; a JSON
                        // number is rejected.
                        tokenTakeover = boolean__adapter.read(jsonReader);
                        break;
                    case "accountId":
                        TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            string_adapter2 = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter2;
                        }
                        accountId = string_adapter2.read(jsonReader);
                        break;
                    case "profileType":
                        TypeAdapter<String> string_adapter3 = this.string_adapter;
                        if (string_adapter3 == null) {
                            string_adapter3 = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter3;
                        }
                        profileType = string_adapter3.read(jsonReader);
                        break;
                    default:
                        // Consumes the whole value of an unknown member so parsing continues at
                        // the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // A payload missing tokenTakeover yields null here, which stays distinct from an
            // explicit false.
            return new AutoValue_ZelleRequestToken(tokenType, token, tokenTakeover, accountId, profileType);
        }
    }

    public AutoValue_ZelleRequestToken(String tokenType, String token, @Nullable Boolean tokenTakeover, String accountId, @Nullable String profileType) {
        super(tokenType, token, tokenTakeover, accountId, profileType);
    }

}
