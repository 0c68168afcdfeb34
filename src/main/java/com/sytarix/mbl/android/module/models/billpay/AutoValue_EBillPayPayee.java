/*
 * Converts EBillPayPayee values to and from JSON with Gson. read does not collect locals for a
 * constructor. It feeds each recognised key into an EBillPayPayee builder and calls build() at the
 * end, so keys may arrive in any order and absent keys leave their builder property unset. write
 * emits all twelve properties in a fixed order, each under a key equal to its property name. Three
 * cached adapters cover every property: one each for String, BigDecimal and OffsetDateTime, each
 * fetched from the Gson instance on first use and shared by read and write.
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
 * Value class that adds the nested JSON adapter and a twelve-argument constructor to its
 * superclass.
 */
final class AutoValue_EBillPayPayee extends $AutoValue_EBillPayPayee {

    /**
     * Holds the Gson instance and three lazily filled adapter caches, which every call on this
     * instance reuses.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<EBillPayPayee> {

        private final Gson gson;
        /**
         * Shared by amountDue, minAmountDue and balance.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        /**
         * Shared by dueDate and paymentDate. The JSON date format is set by whatever adapter the
         * Gson instance returns for OffsetDateTime.
         */
        private volatile TypeAdapter<OffsetDateTime> offsetDateTime_adapter;
        /**
         * Shared by the seven text properties: billId, billerName, name, nickName, dueDateText,
         * status and payeeId.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Example: {"billerName":"Water","amountDue":80.00,"status":null,"foo":[1]} calls
         * billerName and amountDue on the builder and consumes the null for status without calling
         * status(). It then skips "foo" and calls build() with the other properties never set.
         */
        @Override
        public EBillPayPayee read(JsonReader in) throws IOException {
            // A JSON null for the whole payee returns null after consuming the token.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // A fresh builder is created on each call, so values never carry over from an earlier
            // read.
            EBillPayPayee.Builder builder = new $AutoValue_EBillPayPayee.Builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // Skipping a null means its setter is never called, so an explicit null and a
                // missing key reach build() in the same state.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // A repeated key calls the same setter again with the later value.
                switch (_name) {
                    case "billId": {
                        // The volatile field is read once into a local. If two threads race, each
                        // may look up and store an adapter, and later calls use whichever was
                        // stored last.
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.billId(string_adapter.read(in));
                        break;
                    }
                    case "billerName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.billerName(string_adapter.read(in));
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.name(string_adapter.read(in));
                        break;
                    }
                    case "nickName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.nickName(string_adapter.read(in));
                        break;
                    }
                    // dueDate is parsed through the OffsetDateTime adapter, while dueDateText
                    // below is read separately as plain text, and nothing here checks one against
                    // the other.
                    case "dueDate": {
                        TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                        if (offsetDateTime_adapter == null) {
                            offsetDateTime_adapter = this.gson.getAdapter(OffsetDateTime.class);
                            this.offsetDateTime_adapter = offsetDateTime_adapter;
                        }
                        builder.dueDate(offsetDateTime_adapter.read(in));
                        break;
                    }
                    case "dueDateText": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.dueDateText(string_adapter.read(in));
                        break;
                    }
                    case "amountDue": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        builder.amountDue(bigDecimal_adapter.read(in));
                        break;
                    }
                    case "minAmountDue": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        builder.minAmountDue(bigDecimal_adapter.read(in));
                        break;
                    }
                    case "balance": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        builder.balance(bigDecimal_adapter.read(in));
                        break;
                    }
                    case "status": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.status(string_adapter.read(in));
                        break;
                    }
                    // payeeId is read with the shared String adapter like the other identifiers,
                    // so a JSON number here depends on how that adapter handles non-string tokens.
                    case "payeeId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.payeeId(string_adapter.read(in));
                        break;
                    }
                    case "paymentDate": {
                        TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                        if (offsetDateTime_adapter == null) {
                            offsetDateTime_adapter = this.gson.getAdapter(OffsetDateTime.class);
                            this.offsetDateTime_adapter = offsetDateTime_adapter;
                        }
                        builder.paymentDate(offsetDateTime_adapter.read(in));
                        break;
                    }
                    // Unknown keys are skipped along with any nested value, so extra keys do not
                    // stop the read.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            // The object is closed before build() runs, so the reader has already moved past this
            // payee by the time the builder produces the value.
            in.endObject();
            return builder.build();
        }

        /**
         * Every property is written, and null ones go out as name plus nullValue. With
         * serializeNulls false on the writer, Gson drops such a pair entirely. The key order
         * follows the constructor's parameter order.
         */
        @Override
        public void write(JsonWriter out, EBillPayPayee object) throws IOException {
            // A null payee is written as JSON null, mirroring the null case in read.
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Each block writes the key first and then either null or the adapter's output,
            // because JsonWriter expects a name before each value inside an object.
            out.name("billId");
            if (object.billId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(out, object.billId());
            }
            out.name("billerName");
            if (object.billerName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(out, object.billerName());
            }
            out.name("name");
            if (object.name() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(out, object.name());
            }
            out.name("nickName");
            if (object.nickName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(out, object.nickName());
            }
            out.name("dueDate");
            if (object.dueDate() == null) {
                out.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                if (offsetDateTime_adapter == null) {
                    offsetDateTime_adapter = this.gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTime_adapter = offsetDateTime_adapter;
                }
                offsetDateTime_adapter.write(out, object.dueDate());
            }
            out.name("dueDateText");
            if (object.dueDateText() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(out, object.dueDateText());
            }
            out.name("amountDue");
            // With Gson's built-in BigDecimal adapter, the number is written from its decimal
            // text, so a value of 80.00 keeps its two decimal places in the output.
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
            out.name("minAmountDue");
            if (object.minAmountDue() == null) {
                out.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(out, object.minAmountDue());
            }
            out.name("balance");
            if (object.balance() == null) {
                out.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(out, object.balance());
            }
            out.name("status");
            if (object.status() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(out, object.status());
            }
            out.name("payeeId");
            if (object.payeeId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(out, object.payeeId());
            }
            // paymentDate is the last key and uses the same cached OffsetDateTime adapter as
            // dueDate.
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
            // Closes the object that beginObject opened above, after all twelve pairs.
            out.endObject();
        }

        /**
         * Label shown wherever the adapter is printed.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "EBillPayPayee" + ")";
        }
    }

    public AutoValue_EBillPayPayee(
            final @Nullable String billId,
            final String billerName,
            final @Nullable String name,
            final @Nullable String nickName,
            final @Nullable OffsetDateTime dueDate,
            final @Nullable String dueDateText,
            final BigDecimal amountDue,
            final BigDecimal minAmountDue,
            final @Nullable BigDecimal balance,
            final String status,
            final String payeeId,
            final @Nullable OffsetDateTime paymentDate) {
        // Several arguments share a type (seven Strings, three BigDecimals, two OffsetDateTimes),
        // so the compiler would not catch two of them being swapped. The order must match the
        // superclass constructor.
        super(
                billId,
                billerName,
                name,
                nickName,
                dueDate,
                dueDateText,
                amountDue,
                minAmountDue,
                balance,
                status,
                payeeId,
                paymentDate);
    }
}
