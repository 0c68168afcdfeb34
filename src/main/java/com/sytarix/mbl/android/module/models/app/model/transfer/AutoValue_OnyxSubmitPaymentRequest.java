/*
 * Converts an OnyxSubmitPaymentRequest, made of four string properties, to and from a JSON object
 * with Gson. The nested adapter always writes frequency, paymentAmount, paymentType and
 * validityPeriodFromDate in that order under fixed keys, and reads them back in any order into
 * locals before building a new instance. All four fields are carried as strings with no parsing,
 * so the amount and the date pass through unchanged. A single String delegate, fetched from Gson
 * on first use, serves every field.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Request Body of Onyx SubmitPayment.
 */
final class AutoValue_OnyxSubmitPaymentRequest extends $AutoValue_OnyxSubmitPaymentRequest {

    /**
     * The parameter order must match the reader's call at the end of read; all four are strings,
     * so swapping two would still compile.
     */
    public AutoValue_OnyxSubmitPaymentRequest(
            String frequency,
            String paymentAmount,
            String paymentType,
            String validityPeriodFromDate) {
        super(
                frequency,
                paymentAmount,
                paymentType,
                validityPeriodFromDate);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OnyxSubmitPaymentRequest> {
        /**
         * One String delegate is shared by all four fields; the first non-null field written or
         * read fills it.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OnyxSubmitPaymentRequest" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, OnyxSubmitPaymentRequest object) throws
                IOException {
            // A null request is written as a bare JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("frequency");
            // Each null property is still written with its key and an explicit null, so the body
            // always lists all four keys.
            if (object.frequency() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local; on first use, the String adapter
                // is fetched and stored for the remaining fields.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.frequency());
            }
            jsonWriter.name("paymentAmount");
            // The amount is sent exactly as the string holds it; for example, "25.00" is written
            // as the JSON string "25.00", not as a number.
            if (object.paymentAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.paymentAmount());
            }
            jsonWriter.name("paymentType");
            if (object.paymentType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.paymentType());
            }
            jsonWriter.name("validityPeriodFromDate");
            if (object.validityPeriodFromDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.validityPeriodFromDate());
            }
            jsonWriter.endObject();
        }

        @Override
        public OnyxSubmitPaymentRequest read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields a null request.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String frequency = null;
            String paymentAmount = null;
            String paymentType = null;
            String validityPeriodFromDate = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and skipped, so that field stays null as
                // if it were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "frequency": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        frequency = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "paymentAmount": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        // With Gson's built-in String adapter, a JSON number such as 25.00 is read
                        // as the text "25.00".
                        paymentAmount = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "paymentType": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        paymentType = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "validityPeriodFromDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        validityPeriodFromDate = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped with their whole value, so extra fields in the JSON
                    // are ignored.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Fields missing from the JSON are passed as null, and for a duplicated key the last
            // value read wins.
            return new AutoValue_OnyxSubmitPaymentRequest(
                    frequency,
                    paymentAmount,
                    paymentType,
                    validityPeriodFromDate);
        }
    }
}
