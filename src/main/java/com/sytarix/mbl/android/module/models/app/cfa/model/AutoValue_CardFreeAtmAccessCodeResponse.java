package com.sytarix.mbl.android.module.models.app.cfa.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import javax.annotation.Nullable;

import java.io.IOException;

/**
 * Generated form (AutoValue with its Gson extension): the value class and its Gson type adapter.
 * The constructor takes the values in the order of $AutoValue_CardFreeAtmAccessCodeResponse.
 */
final class AutoValue_CardFreeAtmAccessCodeResponse extends $AutoValue_CardFreeAtmAccessCodeResponse {

    AutoValue_CardFreeAtmAccessCodeResponse(
            @Nullable String accessCode,
            @Nullable String expiration,
            @Nullable String transactionId) {
        super(accessCode, expiration, transactionId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CardFreeAtmAccessCodeResponse> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> stringAdapter() {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
                this.stringAdapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, CardFreeAtmAccessCodeResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accessCode");
            if (object.accessCode() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.accessCode());
            }
            jsonWriter.name("expiration");
            if (object.expiration() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.expiration());
            }
            jsonWriter.name("transactionId");
            if (object.transactionId() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.transactionId());
            }
            jsonWriter.endObject();
        }

        @Override
        public CardFreeAtmAccessCodeResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String accessCode = null;
            String expiration = null;
            String transactionId = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null leaves the value at its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "accessCode": {
                        accessCode = stringAdapter().read(jsonReader);
                        break;
                    }
                    case "expiration": {
                        expiration = stringAdapter().read(jsonReader);
                        break;
                    }
                    case "transactionId": {
                        transactionId = stringAdapter().read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CardFreeAtmAccessCodeResponse(accessCode, expiration, transactionId);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "CardFreeAtmAccessCodeResponse" + ")";
        }
    }
}
