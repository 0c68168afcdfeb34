/*
 * Converts a send-payment request to and from a JSON object through Gson. The constructor hands
 * all ten values unchanged to the superclass. The nested GsonTypeAdapter does all the JSON work in
 * both directions. write emits the ten properties in a fixed order, fetching each field type's
 * adapter from Gson the first time it is needed and caching it. read takes the object's properties
 * in whatever order they arrive, holds each in a local, and builds a new instance once the object
 * ends; the cached adapters are the only state kept between calls.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Concrete request type that read returns. write accepts any ZelleSendPaymentRequest and reads it
 * only through its accessors, so it also works on instances not built here.
 */
final class AutoValue_ZelleSendPaymentRequest extends $AutoValue_ZelleSendPaymentRequest {

    public AutoValue_ZelleSendPaymentRequest(
        ZelleRecipient recipient,
        String accountId,
        @Nullable String deviceId,
        String devicePrint,
        BigDecimal amount,
        @Nullable String memo,
        @Nullable String stepUpCode,
        @Nullable HashMap deviceCookieToken,
        @Nullable String paymentRequestId,
        boolean overrideDuplicatePayment) {
        super(
            recipient,
            accountId,
            deviceId,
            devicePrint,
            amount,
            memo,
            stepUpCode,
            deviceCookieToken,
            paymentRequestId,
            overrideDuplicatePayment);
    }

    /**
     * Serves both directions for ZelleSendPaymentRequest. It keeps the Gson it was built with so
     * it can ask that instance for the adapters of the field types.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ZelleSendPaymentRequest> {
        private final Gson gson;
        /**
         * Each cache starts null and is filled on first use from gson.getAdapter. volatile makes a
         * filled value visible to other threads. If two threads race, both look the adapter up and
         * the later write stays in the field.
         */
        private volatile TypeAdapter<ZelleRecipient> zelleRecipient_adapter;
        /**
         * One cache serves all six string properties: accountId, deviceId, devicePrint, memo,
         * stepUpCode and paymentRequestId. Whichever of them is handled first fills it.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        /**
         * The map type is raw, so Gson reads its values as plain objects. Under default settings
         * nested objects become maps and numbers become Double. On write, each value is written by
         * its runtime type.
         */
        private volatile TypeAdapter<HashMap> hashMap_adapter;
        /**
         * Used for the primitive overrideDuplicatePayment, which is boxed to Boolean on write and
         * unboxed on read.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return new StringBuilder()
                .append("TypeAdapter(").append("ZelleSendPaymentRequest").append(")")
                .toString();
        }

        @Override
        public void write(final JsonWriter jsonWriter, final ZelleSendPaymentRequest object) throws IOException {
            // A null request becomes JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Properties go out in this fixed order, from recipient to overrideDuplicatePayment.
            // read does not depend on that order.
            jsonWriter.name("recipient");
            // A null field is written as its name followed by null. If the JsonWriter has
            // serializeNulls off, the writer drops both the name and the null.
            if (object.recipient() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the write
                // below use the same adapter.
                TypeAdapter<ZelleRecipient> zelleRecipient_adapter = this.zelleRecipient_adapter;
                if (zelleRecipient_adapter == null) {
                    zelleRecipient_adapter = this.zelleRecipient_adapter = gson.getAdapter(ZelleRecipient.class);
                }
                zelleRecipient_adapter.write(jsonWriter, object.recipient());
            }
            jsonWriter.name("accountId");
            if (object.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.accountId());
            }
            jsonWriter.name("deviceId");
            if (object.deviceId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.deviceId());
            }
            jsonWriter.name("devicePrint");
            if (object.devicePrint() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.devicePrint());
            }
            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                }
                // Gson writes a BigDecimal as a JSON number from its string form, so an amount of
                // 12.50 keeps its scale and goes out as 12.50.
                bigDecimal_adapter.write(jsonWriter, object.amount());
            }
            jsonWriter.name("memo");
            if (object.memo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.memo());
            }
            jsonWriter.name("stepUpCode");
            if (object.stepUpCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.stepUpCode());
            }
            jsonWriter.name("deviceCookieToken");
            if (object.deviceCookieToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<HashMap> hashMap_adapter = this.hashMap_adapter;
                if (hashMap_adapter == null) {
                    hashMap_adapter = this.hashMap_adapter = gson.getAdapter(HashMap.class);
                }
                // The map becomes a nested JSON object whose keys are the map's keys as property
                // names.
                hashMap_adapter.write(jsonWriter, object.deviceCookieToken());
            }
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
            // overrideDuplicatePayment is a primitive, so it has no null branch and always writes
            // true or false.
            jsonWriter.name("overrideDuplicatePayment");
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                boolean__adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
            }
            boolean__adapter.write(jsonWriter, object.overrideDuplicatePayment());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleSendPaymentRequest read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null reads as a null request. The null is consumed so the reader
            // moves past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Each local starts at its Java default. A property missing from the JSON therefore
            // stays null, or false for overrideDuplicatePayment.
            ZelleRecipient recipient = null;
            String accountId = null;
            String deviceId = null;
            String devicePrint = null;
            BigDecimal amount = null;
            String memo = null;
            String stepUpCode = null;
            HashMap deviceCookieToken = null;
            String paymentRequestId = null;
            boolean overrideDuplicatePayment = false;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and skipped, leaving the default. For example,
                // "memo": null gives a null memo and "overrideDuplicatePayment": null gives false.
                // This also keeps a null away from the Boolean unboxing below.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names match exactly and are case-sensitive. If a name appears twice, the later
                // value overwrites the earlier one.
                switch (_name) {
                    case "recipient": {
                        TypeAdapter<ZelleRecipient> zelleRecipient_adapter = this.zelleRecipient_adapter;
                        if (zelleRecipient_adapter == null) {
                            zelleRecipient_adapter = this.zelleRecipient_adapter = gson.getAdapter(ZelleRecipient.class);
                        }
                        recipient = zelleRecipient_adapter.read(jsonReader);
                        continue;
                    }
                    case "accountId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        accountId = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "deviceId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        deviceId = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "devicePrint": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        devicePrint = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "amount": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                        }
                        // Gson's BigDecimal adapter accepts a number or a numeric string, so 12.50
                        // and "12.50" both give 12.50. Text that is not a decimal makes the read
                        // throw.
                        amount = bigDecimal_adapter.read(jsonReader);
                        continue;
                    }
                    case "memo": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        memo = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "stepUpCode": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        stepUpCode = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "deviceCookieToken": {
                        TypeAdapter<HashMap> hashMap_adapter = this.hashMap_adapter;
                        if (hashMap_adapter == null) {
                            hashMap_adapter = this.hashMap_adapter = gson.getAdapter(HashMap.class);
                        }
                        deviceCookieToken = hashMap_adapter.read(jsonReader);
                        continue;
                    }
                    case "paymentRequestId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        paymentRequestId = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "overrideDuplicatePayment": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
                        }
                        // The Boolean read here is unboxed into the primitive. Gson also accepts a
                        // string value here and parses it with Boolean.parseBoolean.
                        overrideDuplicatePayment = boolean__adapter.read(jsonReader);
                        continue;
                    }
                    // An unknown property is skipped whole, nested contents included, so extra
                    // fields sent by the server do not fail the read.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Closing the object leaves the reader after this request, ready for whatever encloses
            // it.
            jsonReader.endObject();
            // Example: {"accountId":"A1","amount":"5","extra":[1,2]} gives accountId "A1" and
            // amount 5. extra is skipped, overrideDuplicatePayment is false, and every other field
            // is null.
            return new AutoValue_ZelleSendPaymentRequest(
                recipient,
                accountId,
                deviceId,
                devicePrint,
                amount,
                memo,
                stepUpCode,
                deviceCookieToken,
                paymentRequestId,
                overrideDuplicatePayment
            );
        }
    }

}
