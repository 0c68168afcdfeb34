package com.sytarix.mbl.android.module.models.app.model.controlhub;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The adapter below maps the value to and from a JSON object with one key per field.
 */
final class AutoValue_Language extends $AutoValue_Language {
    public AutoValue_Language(final String name, final String code) {
        super(name, code);
    }

    /**
     * Each field's adapter is fetched from gson on first use and kept in a volatile field.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Language> {
        private final Gson gson;
        private volatile TypeAdapter<String> name_adapter;
        private volatile TypeAdapter<String> code_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Language object) throws IOException {
            // A null value is written as JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name");
            {
                TypeAdapter<String> name_adapter = this.name_adapter;
                if (name_adapter == null) {
                    name_adapter = this.gson.getAdapter(String.class);
                    this.name_adapter = name_adapter;
                }
                name_adapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("code");
            {
                TypeAdapter<String> code_adapter = this.code_adapter;
                if (code_adapter == null) {
                    code_adapter = this.gson.getAdapter(String.class);
                    this.code_adapter = code_adapter;
                }
                code_adapter.write(jsonWriter, object.code());
            }
            jsonWriter.endObject();
        }

        @Override
        public Language read(final JsonReader jsonReader) throws IOException {
            // Top-level JSON null gives null. A null value or an unknown key inside the object
            // leaves that field at its default; if a key repeats, the last value wins.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String name = null;
            String code = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String key = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if ("name".equals(key)) {
                    TypeAdapter<String> name_adapter = this.name_adapter;
                    if (name_adapter == null) {
                        name_adapter = this.gson.getAdapter(String.class);
                        this.name_adapter = name_adapter;
                    }
                    name = name_adapter.read(jsonReader);
                } else if ("code".equals(key)) {
                    TypeAdapter<String> code_adapter = this.code_adapter;
                    if (code_adapter == null) {
                        code_adapter = this.gson.getAdapter(String.class);
                        this.code_adapter = code_adapter;
                    }
                    code = code_adapter.read(jsonReader);
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Language(name, code);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Language" + ")";
        }
    }
}
