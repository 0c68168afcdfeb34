package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_OnyxSubmitPaymentResponse extends $AutoValue_OnyxSubmitPaymentResponse {

    public AutoValue_OnyxSubmitPaymentResponse(
            String confirmationNumber,
            BigDecimal payerAccountAvailableBalance) {
        super(
                confirmationNumber,
                payerAccountAvailableBalance);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OnyxSubmitPaymentResponse> {
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OnyxSubmitPaymentResponse" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, OnyxSubmitPaymentResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("confirmationNumber");
            if (object.confirmationNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.confirmationNumber());
            }
            jsonWriter.name("payerAccountAvailableBalance");
            if (object.payerAccountAvailableBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.payerAccountAvailableBalance());
            }
            jsonWriter.endObject();
        }

        @Override
        public OnyxSubmitPaymentResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String confirmationNumber = null;
            BigDecimal payerAccountAvailableBalance = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "confirmationNumber": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        confirmationNumber = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "payerAccountAvailableBalance": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        payerAccountAvailableBalance = bigDecimal_adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_OnyxSubmitPaymentResponse(
                    confirmationNumber,
                    payerAccountAvailableBalance);
        }
    }
}
