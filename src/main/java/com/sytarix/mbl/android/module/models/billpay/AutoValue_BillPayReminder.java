/*
 * Converts BillPayReminder values to and from JSON objects through Gson's streaming reader and
 * writer. The nested GsonTypeAdapter reads each known key into a local variable, skips unknown
 * keys and explicit nulls, and passes the five collected values to the constructor, which hands
 * them to the superclass. Writing emits the same five keys in a fixed order. Adapters for the
 * property types are fetched from the supplied Gson instance on first use and cached in volatile
 * fields that read and write share. The JSON key "payee" maps to the payeeDetails property in both
 * directions, so written output can be read back.
 */
package com.sytarix.mbl.android.module.models.billpay;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Concrete value class that adds a constructor and the nested JSON adapter to its superclass.
 */
final class AutoValue_BillPayReminder extends $AutoValue_BillPayReminder {

    /**
     * One instance holds the Gson it was built with plus the adapters resolved so far, and its
     * read and write may run many times on that same instance.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<BillPayReminder> {

        private final Gson gson;
        /**
         * Each cache field starts null and is filled the first time a property of that type is
         * read or written. string_adapter serves both eBillId and reminderType.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        private volatile TypeAdapter<OffsetDateTime> offsetDateTime_adapter;
        private volatile TypeAdapter<PayeeDetails> payeeDetails_adapter;
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Example: {"payee":{...},"amountDue":12.50,"extra":1,"eBillId":null} sets payeeDetails
         * from the nested object and amountDue to 12.50. It skips "extra", consumes the null for
         * eBillId, and leaves paymentDate and reminderType null.
         */
        @Override
        public BillPayReminder read(JsonReader in) throws IOException {
            // A JSON null in place of the whole object yields a null reminder instead of an
            // instance. The null token must still be consumed so the reader moves past it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // A local stays null whenever its key is missing, so a partial object still reaches
            // the constructor, with nulls in those positions.
            PayeeDetails payeeDetails = null;
            OffsetDateTime paymentDate = null;
            BigDecimal amountDue = null;
            String eBillId = null;
            String reminderType = null;
            // If a key appears twice, the later value overwrites the earlier one in its local.
            while (in.hasNext()) {
                String _name = in.nextName();
                // An explicit null value is consumed and ignored, which has the same effect as
                // leaving the key out.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "payee": {
                        // Copying the volatile field into a local reads it only once. If two
                        // threads race here, each may look up an adapter from Gson and store it,
                        // and later calls reuse whichever one was stored last.
                        TypeAdapter<PayeeDetails> payeeDetails_adapter = this.payeeDetails_adapter;
                        if (payeeDetails_adapter == null) {
                            payeeDetails_adapter = this.gson.getAdapter(PayeeDetails.class);
                            this.payeeDetails_adapter = payeeDetails_adapter;
                        }
                        payeeDetails = payeeDetails_adapter.read(in);
                        break;
                    }
                    case "paymentDate": {
                        TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                        if (offsetDateTime_adapter == null) {
                            offsetDateTime_adapter = this.gson.getAdapter(OffsetDateTime.class);
                            this.offsetDateTime_adapter = offsetDateTime_adapter;
                        }
                        paymentDate = offsetDateTime_adapter.read(in);
                        break;
                    }
                    case "amountDue": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        amountDue = bigDecimal_adapter.read(in);
                        break;
                    }
                    case "eBillId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        eBillId = string_adapter.read(in);
                        break;
                    }
                    case "reminderType": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        reminderType = string_adapter.read(in);
                        break;
                    }
                    // skipValue consumes the whole value, including any nested object or array, so
                    // keys this class does not know do not break parsing.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            // endObject requires that every name/value pair has been consumed, and the null and
            // unknown-key skips above make sure of that.
            in.endObject();
            return new AutoValue_BillPayReminder(
                    payeeDetails,
                    paymentDate,
                    amountDue,
                    eBillId,
                    reminderType);
        }

        /**
         * A null property is written as its name followed by nullValue. With a JsonWriter whose
         * serializeNulls is false, Gson drops the name and the null together, so the key is left
         * out instead of written as null.
         */
        @Override
        public void write(JsonWriter out, BillPayReminder object) throws IOException {
            // A null reminder is written as JSON null, which mirrors the null case in read.
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The payeeDetails property goes out under "payee", the same key read looks for.
            out.name("payee");
            if (object.payeeDetails() == null) {
                out.nullValue();
            } else {
                TypeAdapter<PayeeDetails> payeeDetails_adapter = this.payeeDetails_adapter;
                if (payeeDetails_adapter == null) {
                    payeeDetails_adapter = this.gson.getAdapter(PayeeDetails.class);
                    this.payeeDetails_adapter = payeeDetails_adapter;
                }
                payeeDetails_adapter.write(out, object.payeeDetails());
            }
            out.name("paymentDate");
            if (object.paymentDate() == null) {
                out.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                if (offsetDateTime_adapter == null) {
                    offsetDateTime_adapter = this.gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTime_adapter = offsetDateTime_adapter;
                }
                offsetDateTime_adapter.write(out, object.paymentDate());
            }
            out.name("amountDue");
            if (object.amountDue() == null) {
                out.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(out, object.amountDue());
            }
            out.name("eBillId");
            if (object.eBillId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(out, object.eBillId());
            }
            out.name("reminderType");
            if (object.reminderType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(out, object.reminderType());
            }
            out.endObject();
        }

        /**
         * Label shown wherever the adapter is printed.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "BillPayReminder" + ")";
        }
    }

    public AutoValue_BillPayReminder(
            final PayeeDetails payeeDetails,
            final OffsetDateTime paymentDate,
            final BigDecimal amountDue,
            final @Nullable String eBillId,
            final String reminderType) {
        // eBillId and reminderType are both String, so the compiler would not catch a swap of
        // these two arguments. The order must match the superclass parameters.
        super(payeeDetails, paymentDate, amountDue, eBillId, reminderType);
    }
}
