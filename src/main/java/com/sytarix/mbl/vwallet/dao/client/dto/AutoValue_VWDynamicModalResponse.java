/*
 * Converts VWDynamicModalResponse values to and from a JSON object whose three members,
 * preAuthPayments, stopPayment and dangerDaysInfo, each hold a nested VWDynamicModalDetails
 * object. The nested adapter writes the three names in a fixed order and hands each value to the
 * adapter Gson supplies for VWDynamicModalDetails. Reading starts from per-member defaults,
 * replaces them only with non-null values, skips unknown names and builds the result through the
 * package-private constructor.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
final class AutoValue_VWDynamicModalResponse extends $AutoValue_VWDynamicModalResponse {
    AutoValue_VWDynamicModalResponse(
            final VWDynamicModalDetails preAuthPayments, final VWDynamicModalDetails stopPayment,
            final VWDynamicModalDetails dangerDaysInfo) {
        super(preAuthPayments, stopPayment, dangerDaysInfo);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWDynamicModalResponse> {
        private final TypeAdapter<VWDynamicModalDetails> preAuthPaymentsAdapter;
        private final TypeAdapter<VWDynamicModalDetails> stopPaymentAdapter;
        private final TypeAdapter<VWDynamicModalDetails> dangerDaysInfoAdapter;
        /**
         * Defaults are passed on by reference, so every response read without a given member is
         * constructed with that same VWDynamicModalDetails instance.
         */
        private VWDynamicModalDetails defaultPreAuthPayments = null;
        private VWDynamicModalDetails defaultStopPayment = null;
        private VWDynamicModalDetails defaultDangerDaysInfo = null;

        public GsonTypeAdapter(final Gson gson) {
            // All three lookups ask this Gson for its VWDynamicModalDetails adapter, so nested
            // objects are written and read however that Gson handles the type; the lookups run
            // once, at construction.
            this.preAuthPaymentsAdapter = gson.getAdapter(VWDynamicModalDetails.class);
            this.stopPaymentAdapter = gson.getAdapter(VWDynamicModalDetails.class);
            this.dangerDaysInfoAdapter = gson.getAdapter(VWDynamicModalDetails.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final VWDynamicModalResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("preAuthPayments");
            this.preAuthPaymentsAdapter.write(jsonWriter, object.preAuthPayments());
            jsonWriter.name("stopPayment");
            this.stopPaymentAdapter.write(jsonWriter, object.stopPayment());
            jsonWriter.name("dangerDaysInfo");
            this.dangerDaysInfoAdapter.write(jsonWriter, object.dangerDaysInfo());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public VWDynamicModalResponse read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            VWDynamicModalDetails preAuthPayments = this.defaultPreAuthPayments;
            VWDynamicModalDetails stopPayment = this.defaultStopPayment;
            VWDynamicModalDetails dangerDaysInfo = this.defaultDangerDaysInfo;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // An explicit null member is consumed and ignored so the default survives, but a
                // nested object that lacks some of its own fields is still passed on and left to
                // the details adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "preAuthPayments": {
                        // The delegate consumes the entire nested object, which leaves the reader
                        // at the next member name for the loop.
                        preAuthPayments = this.preAuthPaymentsAdapter.read(jsonReader);
                        break;
                    }
                    case "stopPayment": {
                        stopPayment = this.stopPaymentAdapter.read(jsonReader);
                        break;
                    }
                    case "dangerDaysInfo": {
                        dangerDaysInfo = this.dangerDaysInfoAdapter.read(jsonReader);
                        break;
                    }
                    // Unrecognised names are skipped with their full value, and a repeated known
                    // name overwrites the earlier value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace; without it, an enclosing reader would still be
            // positioned inside this object.
            jsonReader.endObject();
            return new AutoValue_VWDynamicModalResponse(preAuthPayments, stopPayment, dangerDaysInfo);
        }

        /**
         * Each setter returns this for chaining and affects only reads that start after the call.
         */
        public GsonTypeAdapter setDefaultDangerDaysInfo(final VWDynamicModalDetails defaultDangerDaysInfo) {
            this.defaultDangerDaysInfo = defaultDangerDaysInfo;
            return this;
        }

        public GsonTypeAdapter setDefaultPreAuthPayments(final VWDynamicModalDetails defaultPreAuthPayments) {
            this.defaultPreAuthPayments = defaultPreAuthPayments;
            return this;
        }

        public GsonTypeAdapter setDefaultStopPayment(final VWDynamicModalDetails defaultStopPayment) {
            this.defaultStopPayment = defaultStopPayment;
            return this;
        }
    }
}
