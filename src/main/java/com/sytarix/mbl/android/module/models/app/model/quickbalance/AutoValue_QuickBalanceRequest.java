package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;

/**
 * The generated value class of QuickBalanceRequest with its Gson adapter: each property under its own name; every key is written, null as JSON null.
 */
final class AutoValue_QuickBalanceRequest extends $AutoValue_QuickBalanceRequest {

    public AutoValue_QuickBalanceRequest(String input, String devicePrint, String appVersion, HashMap deviceCookieToken) {
        super(input, devicePrint, appVersion, deviceCookieToken);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<QuickBalanceRequest> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<HashMap> hashMapAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(QuickBalanceRequest)";
        }

        @Override
        public QuickBalanceRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String input = null;
            String devicePrint = null;
            String appVersion = null;
            HashMap deviceCookieToken = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (nextName) {
                case "input": {
                    TypeAdapter<String> typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter;
                    }
                    input = typeAdapter.read(jsonReader);
                    break;
                }
                case "devicePrint": {
                    TypeAdapter<String> typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter;
                    }
                    devicePrint = typeAdapter.read(jsonReader);
                    break;
                }
                case "appVersion": {
                    TypeAdapter<String> typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter;
                    }
                    appVersion = typeAdapter.read(jsonReader);
                    break;
                }
                case "deviceCookieToken": {
                    TypeAdapter<HashMap> typeAdapter = this.hashMapAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<HashMap>) this.gson.getAdapter(HashMap.class);
                        this.hashMapAdapter = typeAdapter;
                    }
                    deviceCookieToken = typeAdapter.read(jsonReader);
                    break;
                }
                default:
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_QuickBalanceRequest(input, devicePrint, appVersion, deviceCookieToken);
        }

        @Override
        public void write(JsonWriter jsonWriter, QuickBalanceRequest quickBalanceRequest) throws IOException {
            if (quickBalanceRequest == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("input");
            if (quickBalanceRequest.input() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalanceRequest.input());
            }
            jsonWriter.name("devicePrint");
            if (quickBalanceRequest.devicePrint() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalanceRequest.devicePrint());
            }
            jsonWriter.name("appVersion");
            if (quickBalanceRequest.appVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalanceRequest.appVersion());
            }
            jsonWriter.name("deviceCookieToken");
            if (quickBalanceRequest.deviceCookieToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<HashMap> typeAdapter = this.hashMapAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<HashMap>) this.gson.getAdapter(HashMap.class);
                    this.hashMapAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalanceRequest.deviceCookieToken());
            }
            jsonWriter.endObject();
        }
    }
}
