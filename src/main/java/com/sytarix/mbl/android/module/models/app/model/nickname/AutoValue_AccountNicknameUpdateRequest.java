/*
 * Gives the nickname update request a concrete value class and a Gson adapter that maps it to and
 * from a JSON object with the single key "accountNicknames". Writing and reading both pass the
 * list to the adapter Gson supplies for List<AccountNickname>. That adapter is fetched on first
 * use and kept in a volatile field that both directions share. A null request maps to JSON null
 * and back.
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

final class AutoValue_AccountNicknameUpdateRequest extends $AutoValue_AccountNicknameUpdateRequest {
    public AutoValue_AccountNicknameUpdateRequest(final List<AccountNickname> accountNicknames) {
        super(accountNicknames);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AccountNicknameUpdateRequest> {
        private final Gson gson;
        /**
         * Starts null and is filled by whichever of write or read runs first. If two threads race
         * here, the Gson lookup only runs twice, and the adapter stored last is used from then on.
         */
        private volatile TypeAdapter<List<AccountNickname>> list__accountNickname_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter,
                          final AccountNicknameUpdateRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountNicknames");
            // A null list still writes the key, followed by JSON null. Whether the key survives
            // then depends on the writer's serializeNulls setting.
            if (object.accountNicknames() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AccountNickname>> list__accountNickname_adapter =
                        this.list__accountNickname_adapter;
                if (list__accountNickname_adapter == null) {
                    list__accountNickname_adapter = (TypeAdapter<List<AccountNickname>>) this.gson.getAdapter(
                            TypeToken.getParameterized(List.class, AccountNickname.class));
                    this.list__accountNickname_adapter = list__accountNickname_adapter;
                }
                list__accountNickname_adapter.write(jsonWriter, object.accountNicknames());
            }
            jsonWriter.endObject();
        }

        @Override
        public AccountNicknameUpdateRequest read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String name;
            List<AccountNickname> list$accountNickname_adapter;
            // Keys may arrive in any order. A JSON null value is consumed and leaves the list
            // null. Any key other than accountNicknames has its value skipped. A repeated key
            // keeps the last value read.
            for (jsonReader.beginObject(), name = null, list$accountNickname_adapter = null; jsonReader.hasNext(); ) {
                name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if ("accountNicknames".equals(name)) {
                    TypeAdapter<List<AccountNickname>> list__accountNickname_adapter = this.list__accountNickname_adapter;
                    if (list__accountNickname_adapter == null) {
                        list__accountNickname_adapter = (TypeAdapter<List<AccountNickname>>) this.gson.getAdapter(
                                TypeToken.getParameterized(List.class, AccountNickname.class));
                        this.list__accountNickname_adapter = list__accountNickname_adapter;
                    }
                    list$accountNickname_adapter = list__accountNickname_adapter.read(jsonReader);
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // If the key was absent or null, the constructor receives null, and the superclass
            // decides what happens to it.
            return new AutoValue_AccountNicknameUpdateRequest(list$accountNickname_adapter);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AccountNicknameUpdateRequest" + ")";
        }
    }
}
