package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;

/**
 * The generated value class of QuickBalanceEnrollmentRequest with its Gson adapter: each property under its own name; every key is written, null as JSON null.
 */
final class AutoValue_QuickBalanceEnrollmentRequest extends $AutoValue_QuickBalanceEnrollmentRequest {

    public AutoValue_QuickBalanceEnrollmentRequest(String deviceId, String mobileApp, Collection<String> accounts) {
        super(deviceId, mobileApp, accounts);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<QuickBalanceEnrollmentRequest> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Collection<String>> stringCollectionAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(QuickBalanceEnrollmentRequest)";
        }

        @Override
        public QuickBalanceEnrollmentRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String deviceId = null;
            String mobileApp = null;
            Collection<String> accounts = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (nextName) {
                case "deviceId": {
                    TypeAdapter<String> typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter;
                    }
                    deviceId = typeAdapter.read(jsonReader);
                    break;
                }
                case "mobileApp": {
                    TypeAdapter<String> typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter;
                    }
                    mobileApp = typeAdapter.read(jsonReader);
                    break;
                }
                case "accounts": {
                    TypeAdapter<Collection<String>> typeAdapter = this.stringCollectionAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<Collection<String>>) this.gson.getAdapter(TypeToken.getParameterized(Collection.class, String.class));
                        this.stringCollectionAdapter = typeAdapter;
                    }
                    accounts = typeAdapter.read(jsonReader);
                    break;
                }
                default:
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_QuickBalanceEnrollmentRequest(deviceId, mobileApp, accounts);
        }

        @Override
        public void write(JsonWriter jsonWriter, QuickBalanceEnrollmentRequest quickBalanceEnrollmentRequest) throws IOException {
            if (quickBalanceEnrollmentRequest == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("deviceId");
            if (quickBalanceEnrollmentRequest.deviceId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalanceEnrollmentRequest.deviceId());
            }
            jsonWriter.name("mobileApp");
            if (quickBalanceEnrollmentRequest.mobileApp() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalanceEnrollmentRequest.mobileApp());
            }
            jsonWriter.name("accounts");
            if (quickBalanceEnrollmentRequest.accounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Collection<String>> typeAdapter = this.stringCollectionAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<Collection<String>>) this.gson.getAdapter(TypeToken.getParameterized(Collection.class, String.class));
                    this.stringCollectionAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalanceEnrollmentRequest.accounts());
            }
            jsonWriter.endObject();
        }
    }
}
