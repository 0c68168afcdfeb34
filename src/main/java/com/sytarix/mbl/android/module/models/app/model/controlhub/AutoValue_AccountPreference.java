package com.sytarix.mbl.android.module.models.app.model.controlhub;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * The adapter below maps the value to and from a JSON object with one key per field.
 */
final class AutoValue_AccountPreference extends $AutoValue_AccountPreference {
    public AutoValue_AccountPreference(final String accountId, final List<String> suppressionValue) {
        super(accountId, suppressionValue);
    }

    /**
     * Each field's adapter is fetched from gson on first use and kept in a volatile field.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AccountPreference> {
        private final Gson gson;
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<List<String>> list__string_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final AccountPreference object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountId");
            {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.accountId());
            }
            jsonWriter.name("suppressionValue");
            {
                TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                if (list__string_adapter == null) {
                    list__string_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.list__string_adapter = list__string_adapter;
                }
                list__string_adapter.write(jsonWriter, object.suppressionValue());
            }
            jsonWriter.endObject();
        }

        @Override
        public AccountPreference read(final JsonReader jsonReader) throws IOException {
            // Top-level JSON null gives null. A null value or an unknown key inside the object
            // leaves that field unset; if a key repeats, the last value wins.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String accountId = null;
            List<String> suppressionValue = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String key = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if ("accountId".equals(key)) {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        string_adapter = this.gson.getAdapter(String.class);
                        this.string_adapter = string_adapter;
                    }
                    accountId = string_adapter.read(jsonReader);
                } else if ("suppressionValue".equals(key)) {
                    TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                    if (list__string_adapter == null) {
                        list__string_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        this.list__string_adapter = list__string_adapter;
                    }
                    suppressionValue = list__string_adapter.read(jsonReader);
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_AccountPreference(accountId, suppressionValue);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AccountPreference" + ")";
        }
    }
}
