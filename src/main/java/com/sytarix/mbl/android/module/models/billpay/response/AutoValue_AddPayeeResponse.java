package com.sytarix.mbl.android.module.models.billpay.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AddPayeeResponse extends $AutoValue_AddPayeeResponse {

    AutoValue_AddPayeeResponse(String payeeId, boolean paperPaymentCapable, boolean electronicPaymentCapable) {
        super(payeeId, paperPaymentCapable, electronicPaymentCapable);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AddPayeeResponse> {
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, AddPayeeResponse value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("payeeId");
            if (value.payeeId() == null) {
                writer.nullValue();
            } else {
                stringAdapter().write(writer, value.payeeId());
            }
            writer.name("paperPaymentCapable");
            booleanAdapter().write(writer, value.paperPaymentCapable());
            writer.name("electronicPaymentCapable");
            booleanAdapter().write(writer, value.electronicPaymentCapable());
            writer.endObject();
        }

        @Override
        public AddPayeeResponse read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String payeeId = null;
            boolean paperPaymentCapable = false;
            boolean electronicPaymentCapable = false;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else if ("payeeId".equals(nextName)) {
                    payeeId = stringAdapter().read(reader);
                } else if ("paperPaymentCapable".equals(nextName)) {
                    paperPaymentCapable = booleanAdapter().read(reader);
                } else if ("electronicPaymentCapable".equals(nextName)) {
                    electronicPaymentCapable = booleanAdapter().read(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_AddPayeeResponse(payeeId, paperPaymentCapable, electronicPaymentCapable);
        }

        private TypeAdapter<String> stringAdapter() {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
                this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        private TypeAdapter<Boolean> booleanAdapter() {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
                this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            return adapter;
        }

        @Override
        public String toString() {
            return "TypeAdapter(AddPayeeResponse)";
        }
    }
}
