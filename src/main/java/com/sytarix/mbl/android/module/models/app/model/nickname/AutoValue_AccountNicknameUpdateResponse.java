/*
 * Gives the nickname update response a concrete value class and a Gson adapter for it. The Java
 * property accountNicknameUpdateInfoList travels under the JSON key "updateNicknameInfoList", so
 * renaming either side must keep that key. Both write and read pass the list to Gson's adapter for
 * List<AccountNicknameUpdateInfo>, which is looked up on demand and cached in a volatile field. A
 * null response maps to JSON null and back.
 */
package com.sytarix.mbl.android.module.models.app.model.nickname;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AccountNicknameUpdateResponse extends $AutoValue_AccountNicknameUpdateResponse {
    public AutoValue_AccountNicknameUpdateResponse(final List<AccountNicknameUpdateInfo> accountNicknameUpdateInfoList) {
        super(accountNicknameUpdateInfoList);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AccountNicknameUpdateResponse> {
        private final Gson gson;
        /**
         * Lazily set cache shared by write and read. A concurrent first use can only repeat the
         * lookup, and the reference stored last stays.
         */
        private volatile TypeAdapter<List<AccountNicknameUpdateInfo>> list__accountNicknameUpdateInfo_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter,
                          final AccountNicknameUpdateResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The key is written even when the list is null. A null list becomes JSON null, which
            // the writer's serializeNulls setting may drop along with the key.
            jsonWriter.name("updateNicknameInfoList");
            if (object.accountNicknameUpdateInfoList() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AccountNicknameUpdateInfo>> list__accountNicknameUpdateInfo_adapter =
                        this.list__accountNicknameUpdateInfo_adapter;
                if (list__accountNicknameUpdateInfo_adapter == null) {
                    list__accountNicknameUpdateInfo_adapter = (TypeAdapter<List<AccountNicknameUpdateInfo>>) this.gson.getAdapter(
                            TypeToken.getParameterized(List.class, AccountNicknameUpdateInfo.class));
                    this.list__accountNicknameUpdateInfo_adapter = list__accountNicknameUpdateInfo_adapter;
                }
                list__accountNicknameUpdateInfo_adapter.write(jsonWriter, object.accountNicknameUpdateInfoList());
            }
            jsonWriter.endObject();
        }

        @Override
        public AccountNicknameUpdateResponse read(final JsonReader jsonReader) throws IOException {
            // Checks for a top-level null before beginObject, which would fail on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String s;
            List<AccountNicknameUpdateInfo> list$accountNicknameUpdateInfo_adapter;
            // Each pass reads one key. A JSON null is consumed without touching the result. The
            // known key is decoded through the cached adapter. Every other key's value is skipped
            // whole, so extra fields in the JSON do not break parsing.
            for (jsonReader.beginObject(), s = null, list$accountNicknameUpdateInfo_adapter = null; jsonReader.hasNext(); ) {
                s = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (s) {
                        case "updateNicknameInfoList": {
                            TypeAdapter<List<AccountNicknameUpdateInfo>> list__accountNicknameUpdateInfo_adapter = this.list__accountNicknameUpdateInfo_adapter;
                            if (list__accountNicknameUpdateInfo_adapter == null) {
                                list__accountNicknameUpdateInfo_adapter = (TypeAdapter<List<AccountNicknameUpdateInfo>>) this.gson.getAdapter(
                                        TypeToken.getParameterized(List.class, AccountNicknameUpdateInfo.class));
                                this.list__accountNicknameUpdateInfo_adapter = list__accountNicknameUpdateInfo_adapter;
                            }
                            list$accountNicknameUpdateInfo_adapter = list__accountNicknameUpdateInfo_adapter.read(jsonReader);
                            // continue jumps straight to the next key and leaves the switch, so no
                            // break is needed.
                            continue;
                        }
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                    }
                }
            }
            jsonReader.endObject();
            // An absent or null updateNicknameInfoList reaches the constructor as null. A repeated
            // key keeps the last list read.
            return new AutoValue_AccountNicknameUpdateResponse(list$accountNicknameUpdateInfo_adapter);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AccountNicknameUpdateResponse" + ")";
        }
    }
}
