/*
 * Converts EnabledItem values to and from JSON through Gson. read gathers the "url" and
 * "proceedOnError" strings from one JSON object and passes them to the constructor, which rejects
 * null for either. write emits both keys in the order url, proceedOnError. One String adapter,
 * looked up from Gson on first use, serves both keys in both directions.
 */
package com.sytarix.mbl.android.module.models.app.pncautoloan;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EnabledItem extends $AutoValue_EnabledItem {
    public AutoValue_EnabledItem(String url, String proceedOnError) {
        super(url, proceedOnError);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EnabledItem> {
        private final Gson gson;
        /**
         * Null until first needed. Volatile publishes the stored adapter to other threads, and a
         * race at most repeats the getAdapter call.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public EnabledItem read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole object returns null instead of reaching the constructor.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String url = null;
            // Holds the proceedOnError value.
            String str = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed and its field stays null, which the constructor then
                // rejects just as it rejects a missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    if (!nextName.equals("url")) {
                        if (!nextName.equals("proceedOnError")) {
                            jsonReader.skipValue();
                        } else {
                            TypeAdapter<String> typeAdapter = this.string_adapter;
                            if (typeAdapter == null) {
                                typeAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = typeAdapter;
                            }
                            str = (String) typeAdapter.read(jsonReader);
                        }
                    } else {
                        TypeAdapter<String> typeAdapter2 = this.string_adapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = this.gson.getAdapter(String.class);
                            this.string_adapter = typeAdapter2;
                        }
                        url = (String) typeAdapter2.read(jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            // Throws NullPointerException when either key was absent or null. For example,
            // {"url":"u"} fails with "Null proceedOnError", and {} fails with "Null url" because
            // url is checked first. Unknown keys are skipped, and a repeated key keeps its last
            // value.
            return new AutoValue_EnabledItem(url, str);
        }

        @Override
        public void write(JsonWriter jsonWriter, EnabledItem enabledItem) throws IOException {
            if (enabledItem == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("url");
            // For objects built through the shown constructor both strings are non-null, so these
            // null branches are not taken for them.
            if (enabledItem.url() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, enabledItem.url());
            }
            jsonWriter.name("proceedOnError");
            if (enabledItem.proceedOnError() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter2 = this.string_adapter;
                if (typeAdapter2 == null) {
                    typeAdapter2 = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter2;
                }
                typeAdapter2.write(jsonWriter, enabledItem.proceedOnError());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("EnabledItem").append(")").toString();
        }
    }
}
