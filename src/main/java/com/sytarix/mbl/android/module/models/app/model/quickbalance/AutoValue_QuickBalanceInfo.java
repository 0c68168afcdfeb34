package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The generated value class of QuickBalanceInfo with its Gson adapter: each property under its own name; every key is written, null as JSON null.
 */
final class AutoValue_QuickBalanceInfo extends $AutoValue_QuickBalanceInfo {

    public AutoValue_QuickBalanceInfo(String headerText, String bodyText) {
        super(headerText, bodyText);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<QuickBalanceInfo> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(QuickBalanceInfo)";
        }

        @Override
        public QuickBalanceInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String headerText = null;
            String bodyText = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (nextName) {
                case "headerText": {
                    TypeAdapter<String> typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter;
                    }
                    headerText = typeAdapter.read(jsonReader);
                    break;
                }
                case "bodyText": {
                    TypeAdapter<String> typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter;
                    }
                    bodyText = typeAdapter.read(jsonReader);
                    break;
                }
                default:
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_QuickBalanceInfo(headerText, bodyText);
        }

        @Override
        public void write(JsonWriter jsonWriter, QuickBalanceInfo quickBalanceInfo) throws IOException {
            if (quickBalanceInfo == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("headerText");
            if (quickBalanceInfo.headerText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalanceInfo.headerText());
            }
            jsonWriter.name("bodyText");
            if (quickBalanceInfo.bodyText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalanceInfo.bodyText());
            }
            jsonWriter.endObject();
        }
    }
}
