package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("nullness")
final class AutoValue_ZelleDeclinePaymentRequest extends $AutoValue_ZelleDeclinePaymentRequest {

    public AutoValue_ZelleDeclinePaymentRequest(
            String paymentRequestId,
            @Nullable String closedMemo) {
        super(paymentRequestId, closedMemo);
    }

    /**
     * Reads and writes ZelleDeclinePaymentRequest as a JSON object with "paymentRequestId" and
     * "closedMemo". Keys are written in that order but may arrive in any order.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ZelleDeclinePaymentRequest> {

        private final Gson gson;
        /**
         * One cached String adapter serves both properties. Whichever property is handled first
         * fills it.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ZelleDeclinePaymentRequest object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("paymentRequestId");
            if (object.paymentRequestId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.paymentRequestId());
            }
            jsonWriter.name("closedMemo");
            // closedMemo may be null and is then written as JSON null. The key is kept or dropped
            // according to the writer's serializeNulls setting.
            if (object.closedMemo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter_;
                string_adapter_ = this.string_adapter;
                if (string_adapter_ == null) {
                    string_adapter_ = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter_.write(jsonWriter, object.closedMemo());
            }
            jsonWriter.endObject();
        }

        @Override
        public ZelleDeclinePaymentRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String paymentRequestId = null;
            String closedMemo = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are skipped, so an explicit null and an absent key both leave the
                // local at null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "paymentRequestId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        paymentRequestId = string_adapter.read(jsonReader);
                        break;
                    }
                    case "closedMemo": {
                        TypeAdapter<String> string_adapter_;
                        string_adapter_ = this.string_adapter;
                        if (string_adapter_ == null) {
                            string_adapter_ = this.string_adapter = gson.getAdapter(String.class);
                        }
                        closedMemo = string_adapter_.read(jsonReader);
                        break;
                    }
                    // Unknown keys are consumed with skipValue so the reader stays positioned at
                    // the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Neither value is checked here, so a missing paymentRequestId reaches the constructor
            // as null.
            return new AutoValue_ZelleDeclinePaymentRequest(
                    paymentRequestId,
                    closedMemo);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleDeclinePaymentRequest" + ")";
        }
    }
}
