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
 * The constructor takes the values in the order of $AutoValue_CardFreeAtmAccessCodeRequest.
 */
final class AutoValue_CardFreeAtmAccessCodeRequest extends $AutoValue_CardFreeAtmAccessCodeRequest {

    AutoValue_CardFreeAtmAccessCodeRequest(
            @Nullable String deviceId,
            @Nullable String accountId,
            @Nullable String mobileSdkData,
            @Nullable String deviceAttributes,
            @Nullable String devicePrint,
            @Nullable String channel,
            @Nullable String loginDateTime,
            double availableBalance) {
        super(deviceId, accountId, mobileSdkData, deviceAttributes, devicePrint, channel, loginDateTime, availableBalance);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CardFreeAtmAccessCodeRequest> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;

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

        private TypeAdapter<Double> doubleAdapter() {
            TypeAdapter<Double> adapter = this.doubleAdapter;
            if (adapter == null) {
                this.doubleAdapter = adapter = gson.getAdapter(Double.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, CardFreeAtmAccessCodeRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("deviceId");
            if (object.deviceId() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.deviceId());
            }
            jsonWriter.name("accountId");
            if (object.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.accountId());
            }
            jsonWriter.name("mobileSdkData");
            if (object.mobileSdkData() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.mobileSdkData());
            }
            jsonWriter.name("deviceAttributes");
            if (object.deviceAttributes() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.deviceAttributes());
            }
            jsonWriter.name("devicePrint");
            if (object.devicePrint() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.devicePrint());
            }
            jsonWriter.name("channel");
            if (object.channel() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.channel());
            }
            jsonWriter.name("loginDateTime");
            if (object.loginDateTime() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.loginDateTime());
            }
            jsonWriter.name("availableBalance");
            doubleAdapter().write(jsonWriter, object.availableBalance());
            jsonWriter.endObject();
        }

        @Override
        public CardFreeAtmAccessCodeRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String deviceId = null;
            String accountId = null;
            String mobileSdkData = null;
            String deviceAttributes = null;
            String devicePrint = null;
            String channel = null;
            String loginDateTime = null;
            double availableBalance = 0d;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null leaves the value at its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "deviceId": {
                        deviceId = stringAdapter().read(jsonReader);
                        break;
                    }
                    case "accountId": {
                        accountId = stringAdapter().read(jsonReader);
                        break;
                    }
                    case "mobileSdkData": {
                        mobileSdkData = stringAdapter().read(jsonReader);
                        break;
                    }
                    case "deviceAttributes": {
                        deviceAttributes = stringAdapter().read(jsonReader);
                        break;
                    }
                    case "devicePrint": {
                        devicePrint = stringAdapter().read(jsonReader);
                        break;
                    }
                    case "channel": {
                        channel = stringAdapter().read(jsonReader);
                        break;
                    }
                    case "loginDateTime": {
                        loginDateTime = stringAdapter().read(jsonReader);
                        break;
                    }
                    case "availableBalance": {
                        availableBalance = doubleAdapter().read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CardFreeAtmAccessCodeRequest(deviceId, accountId, mobileSdkData, deviceAttributes, devicePrint, channel, loginDateTime, availableBalance);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "CardFreeAtmAccessCodeRequest" + ")";
        }
    }
}
