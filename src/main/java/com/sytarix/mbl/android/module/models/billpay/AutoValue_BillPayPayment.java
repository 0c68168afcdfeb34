/*
 * Converts bill-pay payment values to and from JSON with Gson, and supplies the concrete value
 * class that the payment builder produces. The constructor passes all twenty-three properties,
 * unchanged and in declaration order, to its superclass. The nested adapter writes every property
 * under a fixed key and reads keys in any order into a `$AutoValue_BillPayPayment.Builder`. Both
 * directions share four lazily fetched delegate adapters, one for each value type (`BigDecimal`,
 * `String`, `OffsetDateTime`, `Boolean`). The Gson instance given to the adapter is the only
 * source of those delegates.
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
 * Final concrete class: all state and accessors live in `$AutoValue_BillPayPayment`, and this
 * class adds only a constructor plus the nested Gson adapter.
 */
final class AutoValue_BillPayPayment extends $AutoValue_BillPayPayment {
    public AutoValue_BillPayPayment(BigDecimal amount, String confirmationNumber, @Nullable String referenceId, @Nullable OffsetDateTime date, @Nullable OffsetDateTime paymentDate, @Nullable OffsetDateTime paymentDueDate, @Nullable OffsetDateTime paymentCreatedDate, @Nullable String memo, @Nullable String note, @Nullable String payeeMaskedAccountNumber, String payeeName, @Nullable String payeeNickName, String payeeId, @Nullable String srcAccountId, @Nullable String srcAccountNickname, @Nullable String srcMaskedAccountNumber, String status, String transactionId, Boolean isAutomaticPayment, @Nullable String recurringModelId, @Nullable Boolean transactionOwner, @Nullable String scheduledTransactionType, @Nullable String eventType) {
        // The argument order must match the superclass constructor exactly. Several neighbouring
        // parameters share a type, for example the four `OffsetDateTime` dates and the long run of
        // `String` values, so swapping two of them would still compile but would store values
        // under the wrong accessors.
        super(amount, confirmationNumber, referenceId, date, paymentDate, paymentDueDate, paymentCreatedDate, memo, note, payeeMaskedAccountNumber, payeeName, payeeNickName, payeeId, srcAccountId, srcAccountNickname, srcMaskedAccountNumber, status, transactionId, isAutomaticPayment, recurringModelId, transactionOwner, scheduledTransactionType, eventType);
    }

    /**
     * Gson adapter for `BillPayPayment`: `write` emits one JSON object with all twenty-three keys,
     * and `read` fills a builder from whatever keys are present. One instance can be reused,
     * because its only mutable state is the cache of delegate adapters below.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<BillPayPayment> {
        /**
         * Cached delegate for the single `BigDecimal` property, amount. It is fetched from `gson`
         * the first time it is needed. `volatile` makes a reference stored by one thread visible
         * to others that use the same adapter instance.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        /**
         * Cached `Boolean` delegate, shared by isAutomaticPayment and transactionOwner in both
         * `write` and `read`.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;
        /**
         * Source of every delegate adapter. Adapters registered on this Gson instance for
         * `String`, `BigDecimal`, `OffsetDateTime` or `Boolean` therefore control how those
         * properties look in JSON.
         */
        private final Gson gson;
        /**
         * Cached `OffsetDateTime` delegate, shared by date, paymentDate, paymentDueDate and
         * paymentCreatedDate.
         */
        private volatile TypeAdapter<OffsetDateTime> offsetDateTime_adapter;
        /**
         * Cached `String` delegate, shared by every string property. Whichever string property is
         * handled first fetches it, and all the others then reuse that one instance.
         */
        private volatile TypeAdapter<String> string_adapter;

        /**
         * Stores the Gson instance only and looks nothing up yet. If that Gson has no working
         * `OffsetDateTime` adapter, the problem appears only when a date is first written non-null
         * or first read, not here.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns a fixed label that contains no payment data, so printing the adapter in logs or
         * error messages shows no field values.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "BillPayPayment" + ")";
        }

        /**
         * Writes one JSON object whose keys always come in the same order, from amount to
         * eventType. Each property follows the same pattern: write the name, then either a JSON
         * null or the value through the cached delegate for its type.
         */
        @Override
        public void write(JsonWriter jsonWriter, BillPayPayment billPayPayment) throws IOException {
            // A null payment becomes a bare JSON null instead of an object, which matches `read`,
            // where a JSON null gives back a null payment.
            if (billPayPayment == null) {
                jsonWriter.nullValue();
                return;
            }
            // Everything up to `endObject` must stay balanced. An exception from any delegate
            // leaves the writer partway through this object.
            jsonWriter.beginObject();
            // A null property still has its name written first and `nullValue` second. With Gson's
            // `JsonWriter`, whether the key then appears in the output as `"amount": null` or is
            // left out depends on the writer's serializeNulls setting.
            jsonWriter.name("amount");
            if (billPayPayment.amount() == null) {
                jsonWriter.nullValue();
            } else {
                // The cache lookup copies the field into a local, fetches from `gson` only if the
                // field is empty, and stores the result. Two threads may both fetch at once; the
                // later store replaces the earlier reference, and either delegate serves the same
                // type.
                TypeAdapter<BigDecimal> typeAdapter = this.bigDecimal_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.amount());
            }
            // Even though confirmationNumber is a constructor parameter without `@Nullable`, the
            // write path still checks for null, so an instance holding null is written as a JSON
            // null rather than failing here.
            jsonWriter.name("confirmationNumber");
            if (billPayPayment.confirmationNumber() == null) {
                jsonWriter.nullValue();
            } else {
                // This is the first point in the write order where `string_adapter` may be filled.
                // Later string properties such as referenceId, memo and payeeName reuse the stored
                // instance instead of calling `gson.getAdapter` again.
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.confirmationNumber());
            }
            jsonWriter.name("referenceId");
            if (billPayPayment.referenceId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.referenceId());
            }
            // date, paymentDate, paymentDueDate and paymentCreatedDate all go through the same
            // `OffsetDateTime` delegate, so the JSON text for them, including any offset, is
            // whatever that one adapter produces.
            jsonWriter.name("date");
            if (billPayPayment.date() == null) {
                jsonWriter.nullValue();
            } else {
                // If `gson` has no usable adapter for `OffsetDateTime`, the failure surfaces here,
                // on the first non-null date written, instead of when the adapter is built.
                TypeAdapter<OffsetDateTime> typeAdapter = this.offsetDateTime_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTime_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.date());
            }
            jsonWriter.name("paymentDate");
            if (billPayPayment.paymentDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> typeAdapter = this.offsetDateTime_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTime_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.paymentDate());
            }
            jsonWriter.name("paymentDueDate");
            if (billPayPayment.paymentDueDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> typeAdapter = this.offsetDateTime_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTime_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.paymentDueDate());
            }
            jsonWriter.name("paymentCreatedDate");
            if (billPayPayment.paymentCreatedDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> typeAdapter = this.offsetDateTime_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTime_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.paymentCreatedDate());
            }
            // memo and note are separate keys with identical handling, and both are optional in
            // the constructor; a null for either follows the null-name rule described at the
            // amount key.
            jsonWriter.name("memo");
            if (billPayPayment.memo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.memo());
            }
            jsonWriter.name("note");
            if (billPayPayment.note() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.note());
            }
            jsonWriter.name("payeeMaskedAccountNumber");
            if (billPayPayment.payeeMaskedAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.payeeMaskedAccountNumber());
            }
            // payeeName is a constructor parameter without `@Nullable`, yet it gets the same null
            // check as the optional strings around it. The writer treats required and optional
            // properties alike.
            jsonWriter.name("payeeName");
            if (billPayPayment.payeeName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.payeeName());
            }
            jsonWriter.name("payeeNickName");
            if (billPayPayment.payeeNickName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.payeeNickName());
            }
            jsonWriter.name("payeeId");
            if (billPayPayment.payeeId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.payeeId());
            }
            jsonWriter.name("srcAccountId");
            if (billPayPayment.srcAccountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.srcAccountId());
            }
            jsonWriter.name("srcAccountNickname");
            if (billPayPayment.srcAccountNickname() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.srcAccountNickname());
            }
            jsonWriter.name("srcMaskedAccountNumber");
            if (billPayPayment.srcMaskedAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.srcMaskedAccountNumber());
            }
            jsonWriter.name("status");
            if (billPayPayment.status() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.status());
            }
            jsonWriter.name("transactionId");
            if (billPayPayment.transactionId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.transactionId());
            }
            // isAutomaticPayment is a boxed `Boolean`, so it can be null here even though its
            // constructor parameter has no `@Nullable`. In that case it is written as a JSON null,
            // not as false.
            jsonWriter.name("isAutomaticPayment");
            if (billPayPayment.isAutomaticPayment() == null) {
                jsonWriter.nullValue();
            } else {
                // This shares the `Boolean` delegate with transactionOwner, so whichever of the
                // two is written first fills the cache for both.
                TypeAdapter<Boolean> typeAdapter = this.boolean__adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Boolean.class);
                    this.boolean__adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.isAutomaticPayment());
            }
            jsonWriter.name("recurringModelId");
            if (billPayPayment.recurringModelId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.recurringModelId());
            }
            // transactionOwner is declared `@Nullable`, so a null here means the value is absent
            // rather than false, and it is written as a JSON null.
            jsonWriter.name("transactionOwner");
            if (billPayPayment.transactionOwner() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> typeAdapter = this.boolean__adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Boolean.class);
                    this.boolean__adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.transactionOwner());
            }
            jsonWriter.name("scheduledTransactionType");
            if (billPayPayment.scheduledTransactionType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.scheduledTransactionType());
            }
            // eventType is the last key written. Any new property added after it must also be
            // placed before `endObject` below, or the object will not include it.
            jsonWriter.name("eventType");
            if (billPayPayment.eventType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, billPayPayment.eventType());
            }
            // Closes the object that `beginObject` opened. The twenty-three name and value pairs
            // above must each be complete before this call, or `JsonWriter` rejects the structure.
            jsonWriter.endObject();
        }

        /**
         * Accepts either a JSON null or an object whose keys may come in any order. Keys that are
         * missing, null or unknown leave the matching builder property unset, and the result is
         * whatever the builder's `build` returns.
         */
        @Override
        public BillPayPayment read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returns a null payment, so the reader moves
            // past it and the caller gets null rather than an exception.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Gson's `JsonReader` throws if the next token is not the start of an object, for
            // example a JSON array or a bare string, so malformed input fails here before the
            // builder is created.
            jsonReader.beginObject();
            // A fresh builder for each call means nothing from earlier reads carries over. Each
            // property is set only when its key appears with a non-null value.
            BillPayPayment.Builder builder = new $AutoValue_BillPayPayment.Builder();
            // Loops over the object's entries in the order they appear in the JSON. If a key
            // appears twice, its builder setter is called once for each appearance, in that order.
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A JSON null is consumed without calling any setter, so `"memo": null` and a
                // missing memo key reach `build` in the same state.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // 65535 marks an unknown property name, which is skipped
                    char fieldIndex = 65535;
                    // Matches exact, case-sensitive key names. For example, "Amount" or "payee_id"
                    // leaves `fieldIndex` at 65535 and ends up in the default branch below.
                    switch (nextName) {
                        // Index values connect this switch to the dispatch switch below and have
                        // no relation to the order used in `write`. Adding or renaming a property
                        // means updating both switches and `write` together.
                        case "isAutomaticPayment":
                            fieldIndex = 0;
                            break;
                        case "eventType":
                            fieldIndex = 1;
                            break;
                        case "transactionOwner":
                            fieldIndex = 2;
                            break;
                        case "payeeId":
                            fieldIndex = 3;
                            break;
                        case "payeeMaskedAccountNumber":
                            fieldIndex = 4;
                            break;
                        case "status":
                            fieldIndex = 5;
                            break;
                        case "confirmationNumber":
                            fieldIndex = 6;
                            break;
                        case "memo":
                            fieldIndex = 7;
                            break;
                        case "note":
                            fieldIndex = 8;
                            break;
                        case "date":
                            fieldIndex = 9;
                            break;
                        case "paymentDate":
                            fieldIndex = 10;
                            break;
                        case "payeeName":
                            fieldIndex = 11;
                            break;
                        case "srcAccountId":
                            fieldIndex = 12;
                            break;
                        case "transactionId":
                            fieldIndex = 13;
                            break;
                        case "paymentCreatedDate":
                            fieldIndex = 14;
                            break;
                        case "referenceId":
                            fieldIndex = 15;
                            break;
                        case "recurringModelId":
                            fieldIndex = 16;
                            break;
                        case "payeeNickName":
                            fieldIndex = 17;
                            break;
                        case "paymentDueDate":
                            fieldIndex = 18;
                            break;
                        // Example: "amount" sets `fieldIndex` to 19. In the dispatch switch, case
                        // 19 fetches the `BigDecimal` delegate, reads the value and passes it to
                        // `builder.amount`.
                        case "amount":
                            fieldIndex = 19;
                            break;
                        case "srcAccountNickname":
                            fieldIndex = 20;
                            break;
                        case "scheduledTransactionType":
                            fieldIndex = 21;
                            break;
                        case "srcMaskedAccountNumber":
                            fieldIndex = 22;
                            break;
                    }
                    // Each case reads exactly one value through the delegate for that property's
                    // type, keeping the reader aligned for the next `nextName` call.
                    switch (fieldIndex) {
                        // Case 0 is isAutomaticPayment. It uses the shared `Boolean` delegate,
                        // which may already have been cached by an earlier transactionOwner entry
                        // or by `write`.
                        case 0:
                            TypeAdapter<Boolean> isAutomaticPaymentAdapter = this.boolean__adapter;
                            if (isAutomaticPaymentAdapter == null) {
                                isAutomaticPaymentAdapter = this.gson.getAdapter(Boolean.class);
                                this.boolean__adapter = isAutomaticPaymentAdapter;
                            }
                            builder.isAutomaticPayment(isAutomaticPaymentAdapter.read(jsonReader));
                            break;
                        // eventType uses the shared `String` delegate, the same cached instance
                        // used for every string property in both directions.
                        case 1:
                            TypeAdapter<String> eventTypeAdapter = this.string_adapter;
                            if (eventTypeAdapter == null) {
                                eventTypeAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = eventTypeAdapter;
                            }
                            builder.eventType(eventTypeAdapter.read(jsonReader));
                            break;
                        case 2:
                            TypeAdapter<Boolean> transactionOwnerAdapter = this.boolean__adapter;
                            if (transactionOwnerAdapter == null) {
                                transactionOwnerAdapter = this.gson.getAdapter(Boolean.class);
                                this.boolean__adapter = transactionOwnerAdapter;
                            }
                            builder.transactionOwner(transactionOwnerAdapter.read(jsonReader));
                            break;
                        case 3:
                            TypeAdapter<String> payeeIdAdapter = this.string_adapter;
                            if (payeeIdAdapter == null) {
                                payeeIdAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = payeeIdAdapter;
                            }
                            builder.payeeId(payeeIdAdapter.read(jsonReader));
                            break;
                        case 4:
                            TypeAdapter<String> payeeMaskedAccountNumberAdapter = this.string_adapter;
                            if (payeeMaskedAccountNumberAdapter == null) {
                                payeeMaskedAccountNumberAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = payeeMaskedAccountNumberAdapter;
                            }
                            builder.payeeMaskedAccountNumber(payeeMaskedAccountNumberAdapter.read(jsonReader));
                            break;
                        case 5:
                            TypeAdapter<String> statusAdapter = this.string_adapter;
                            if (statusAdapter == null) {
                                statusAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = statusAdapter;
                            }
                            builder.status(statusAdapter.read(jsonReader));
                            break;
                        case 6:
                            TypeAdapter<String> confirmationNumberAdapter = this.string_adapter;
                            if (confirmationNumberAdapter == null) {
                                confirmationNumberAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = confirmationNumberAdapter;
                            }
                            builder.confirmationNumber(confirmationNumberAdapter.read(jsonReader));
                            break;
                        case 7:
                            TypeAdapter<String> memoAdapter = this.string_adapter;
                            if (memoAdapter == null) {
                                memoAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = memoAdapter;
                            }
                            builder.memo(memoAdapter.read(jsonReader));
                            break;
                        case 8:
                            TypeAdapter<String> noteAdapter = this.string_adapter;
                            if (noteAdapter == null) {
                                noteAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = noteAdapter;
                            }
                            builder.note(noteAdapter.read(jsonReader));
                            break;
                        // Case 9 is the top-level date key. The three other date keys,
                        // paymentDate, paymentDueDate and paymentCreatedDate, use cases 10, 18 and
                        // 14, all through the same `OffsetDateTime` delegate, so one JSON date
                        // format applies to all four.
                        case 9:
                            TypeAdapter<OffsetDateTime> dateAdapter = this.offsetDateTime_adapter;
                            if (dateAdapter == null) {
                                dateAdapter = this.gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTime_adapter = dateAdapter;
                            }
                            builder.date(dateAdapter.read(jsonReader));
                            break;
                        case 10:
                            TypeAdapter<OffsetDateTime> paymentDateAdapter = this.offsetDateTime_adapter;
                            if (paymentDateAdapter == null) {
                                paymentDateAdapter = this.gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTime_adapter = paymentDateAdapter;
                            }
                            builder.paymentDate(paymentDateAdapter.read(jsonReader));
                            break;
                        case 11:
                            TypeAdapter<String> payeeNameAdapter = this.string_adapter;
                            if (payeeNameAdapter == null) {
                                payeeNameAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = payeeNameAdapter;
                            }
                            builder.payeeName(payeeNameAdapter.read(jsonReader));
                            break;
                        case 12:
                            TypeAdapter<String> srcAccountIdAdapter = this.string_adapter;
                            if (srcAccountIdAdapter == null) {
                                srcAccountIdAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = srcAccountIdAdapter;
                            }
                            builder.srcAccountId(srcAccountIdAdapter.read(jsonReader));
                            break;
                        case 13:
                            TypeAdapter<String> transactionIdAdapter = this.string_adapter;
                            if (transactionIdAdapter == null) {
                                transactionIdAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = transactionIdAdapter;
                            }
                            builder.transactionId(transactionIdAdapter.read(jsonReader));
                            break;
                        case 14:
                            TypeAdapter<OffsetDateTime> paymentCreatedDateAdapter = this.offsetDateTime_adapter;
                            if (paymentCreatedDateAdapter == null) {
                                paymentCreatedDateAdapter = this.gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTime_adapter = paymentCreatedDateAdapter;
                            }
                            builder.paymentCreatedDate(paymentCreatedDateAdapter.read(jsonReader));
                            break;
                        case 15:
                            TypeAdapter<String> referenceIdAdapter = this.string_adapter;
                            if (referenceIdAdapter == null) {
                                referenceIdAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = referenceIdAdapter;
                            }
                            builder.referenceId(referenceIdAdapter.read(jsonReader));
                            break;
                        case 16:
                            TypeAdapter<String> recurringModelIdAdapter = this.string_adapter;
                            if (recurringModelIdAdapter == null) {
                                recurringModelIdAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = recurringModelIdAdapter;
                            }
                            builder.recurringModelId(recurringModelIdAdapter.read(jsonReader));
                            break;
                        case 17:
                            TypeAdapter<String> payeeNickNameAdapter = this.string_adapter;
                            if (payeeNickNameAdapter == null) {
                                payeeNickNameAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = payeeNickNameAdapter;
                            }
                            builder.payeeNickName(payeeNickNameAdapter.read(jsonReader));
                            break;
                        case 18:
                            TypeAdapter<OffsetDateTime> paymentDueDateAdapter = this.offsetDateTime_adapter;
                            if (paymentDueDateAdapter == null) {
                                paymentDueDateAdapter = this.gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTime_adapter = paymentDueDateAdapter;
                            }
                            builder.paymentDueDate(paymentDueDateAdapter.read(jsonReader));
                            break;
                        // amount is read through Gson's `BigDecimal` delegate rather than as a
                        // double, so a value such as 12.50 keeps its scale of two and exact
                        // decimal digits.
                        case 19:
                            TypeAdapter<BigDecimal> amountAdapter = this.bigDecimal_adapter;
                            if (amountAdapter == null) {
                                amountAdapter = this.gson.getAdapter(BigDecimal.class);
                                this.bigDecimal_adapter = amountAdapter;
                            }
                            builder.amount(amountAdapter.read(jsonReader));
                            break;
                        case 20:
                            TypeAdapter<String> srcAccountNicknameAdapter = this.string_adapter;
                            if (srcAccountNicknameAdapter == null) {
                                srcAccountNicknameAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = srcAccountNicknameAdapter;
                            }
                            builder.srcAccountNickname(srcAccountNicknameAdapter.read(jsonReader));
                            break;
                        case 21:
                            TypeAdapter<String> scheduledTransactionTypeAdapter = this.string_adapter;
                            if (scheduledTransactionTypeAdapter == null) {
                                scheduledTransactionTypeAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = scheduledTransactionTypeAdapter;
                            }
                            builder.scheduledTransactionType(scheduledTransactionTypeAdapter.read(jsonReader));
                            break;
                        case 22:
                            TypeAdapter<String> srcMaskedAccountNumberAdapter = this.string_adapter;
                            if (srcMaskedAccountNumberAdapter == null) {
                                srcMaskedAccountNumberAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = srcMaskedAccountNumberAdapter;
                            }
                            builder.srcMaskedAccountNumber(srcMaskedAccountNumberAdapter.read(jsonReader));
                            break;
                        // Unknown keys reach this branch with `fieldIndex` still 65535.
                        // `skipValue` consumes the whole value, including nested objects or
                        // arrays, so the loop continues at the next key.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            // Consumes the closing brace. It must run after `hasNext` returns false, or the next
            // read by the caller would start inside this object.
            jsonReader.endObject();
            // `build` receives only the properties that were present and non-null. Whether a
            // missing required property such as amount, payeeId or status is rejected here is
            // decided by the builder, not by this adapter.
            return builder.build();
        }
    }
}
