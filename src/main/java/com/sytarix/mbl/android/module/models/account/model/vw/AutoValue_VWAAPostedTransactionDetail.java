/*
 * Holds a posted transaction's fifteen nullable values and converts them to and from a JSON object
 * through Gson. The constructor passes every value straight to the superclass. The nested
 * GsonTypeAdapter reads a JSON object key by key into local variables and then builds one
 * instance; it writes an instance back out as an object with all fifteen names in a fixed order.
 * The adapter for each value type is fetched from the supplied Gson on first use and cached in a
 * field that read and write share, so the nine String values reuse one adapter and the two
 * BigDecimal values reuse another.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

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
 * Any of the fifteen values may be null, and the constructor does no checking of its own.
 */
final class AutoValue_VWAAPostedTransactionDetail extends $AutoValue_VWAAPostedTransactionDetail {

    public AutoValue_VWAAPostedTransactionDetail(
            @Nullable final BigDecimal amount,
            @Nullable final String categoryName,
            @Nullable final String categoryId,
            @Nullable final Long checkNumber,
            @Nullable final Boolean isImageAvailable,
            @Nullable final String descriptionLine1,
            @Nullable final String descriptionLine2,
            @Nullable final BigDecimal runningBalance,
            @Nullable final String transactionId,
            @Nullable final String depositSlipId,
            @Nullable final String debitCreditIndicator,
            @Nullable final Integer postingSequence,
            @Nullable final OffsetDateTime effectiveDate,
            @Nullable final String externalTransactionIdentifier,
            @Nullable final String externalVendorTransactionIdentifier) {
        // Argument order must match the superclass constructor exactly. Many neighbours share a
        // type (nine Strings, two BigDecimals), so swapping two of them would still compile and
        // silently mix up fields.
        super(amount, categoryName, categoryId, checkNumber, isImageAvailable, descriptionLine1, descriptionLine2, runningBalance, transactionId, depositSlipId,
              debitCreditIndicator, postingSequence, effectiveDate, externalTransactionIdentifier, externalVendorTransactionIdentifier);
    }

    /**
     * Converts one transaction to and from a JSON object. An instance is bound to the Gson passed
     * in and resolves every nested type through it, so that Gson's adapter for a type decides how
     * each value is encoded and which JSON forms are accepted.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWAAPostedTransactionDetail> {
        /**
         * Source of every nested adapter, fixed for the life of this adapter.
         */
        private final Gson gson;
        /**
         * Lazily filled caches, each null until a value of that type is first read or written.
         * volatile makes a stored adapter visible to other threads. If two threads race, both may
         * call gson.getAdapter and the later store simply replaces the earlier one.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        /**
         * Shared by all nine String fields in both read and write, so whichever String field is
         * met first fills it for the rest.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Long> long__adapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private volatile TypeAdapter<Integer> integer_adapter;
        private volatile TypeAdapter<OffsetDateTime> offsetDateTime_adapter;

        /**
         * No adapters are looked up here. Each one is resolved on first need, so types that never
         * appear are never fetched.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWAAPostedTransactionDetail" + ")";
        }

        @Override
        public com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransactionDetail read(final JsonReader in) throws IOException {
            // A JSON null where the object should be is consumed and yields null rather than an
            // instance, so callers of read must accept null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // beginObject throws if the next token is anything other than an object start, such as
            // an array or a bare string.
            in.beginObject();
            // Every value starts as null and stays null unless its key appears with a non-null
            // value, so a missing key and an explicit null give the same result.
            BigDecimal amount = null;
            String categoryName = null;
            String categoryId = null;
            Long checkNumber = null;
            Boolean isImageAvailable = null;
            String descriptionLine1 = null;
            String descriptionLine2 = null;
            BigDecimal runningBalance = null;
            String transactionId = null;
            String depositSlipId = null;
            String debitCreditIndicator = null;
            Integer postingSequence = null;
            OffsetDateTime effectiveDate = null;
            String externalTransactionIdentifier = null;
            String externalVendorTransactionIdentifier = null;

            // Keys may arrive in any order. For a repeated key the last non-null value wins,
            // because each case simply reassigns its local.
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed here, before the switch, so no field adapter is ever
                // asked to read null. It also means {"amount":5,"amount":null} keeps 5, because
                // the second entry skips the assignment.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive: a key "Amount" does not match "amount" and
                // falls to the default branch.
                switch (name) {
                    case "amount":
                        // Read the cache, fetch from gson only if it is empty, then store the
                        // result. The same three steps repeat in every case below and in write.
                        TypeAdapter<BigDecimal> amount_adapter = this.bigDecimal_adapter;

                        if (amount_adapter == null) {
                            amount_adapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = amount_adapter;
                        }
                        // If the BigDecimal adapter rejects the token, its exception leaves read
                        // and no instance is built; values already parsed are discarded.
                        amount = amount_adapter.read(in);
                        // continue moves straight to the next key. Nothing follows the switch
                        // inside the loop, so it acts like break.
                        continue;
                    case "categoryName":
                        // Reuses the String cache, which any earlier String case may already have
                        // filled. For {"categoryId":"a","categoryName":"b"}, the categoryId case
                        // fetches and stores the adapter and the categoryName case finds it
                        // cached.
                        TypeAdapter<String> categoryName_adapter = this.string_adapter;

                        if (categoryName_adapter == null) {
                            categoryName_adapter = gson.getAdapter(String.class);
                            this.string_adapter = categoryName_adapter;
                        }
                        categoryName = categoryName_adapter.read(in);
                        continue;
                    case "categoryId":
                        TypeAdapter<String> categoryId_adapter = this.string_adapter;

                        if (categoryId_adapter == null) {
                            categoryId_adapter = gson.getAdapter(String.class);
                            this.string_adapter = categoryId_adapter;
                        }
                        categoryId = categoryId_adapter.read(in);
                        continue;
                    case "checkNumber":
                        TypeAdapter<Long> checkNumber_adapter = this.long__adapter;

                        if (checkNumber_adapter == null) {
                            checkNumber_adapter = gson.getAdapter(Long.class);
                            this.long__adapter = checkNumber_adapter;
                        }
                        // The Long adapter decides whether a fractional or out-of-range number is
                        // accepted. No range check is made here.
                        checkNumber = checkNumber_adapter.read(in);
                        continue;
                    case "isImageAvailable":
                        TypeAdapter<Boolean> isImageAvailable_adapter = this.boolean__adapter;

                        if (isImageAvailable_adapter == null) {
                            isImageAvailable_adapter = gson.getAdapter(Boolean.class);
                            this.boolean__adapter = isImageAvailable_adapter;
                        }
                        // Whether a string such as "true" is accepted in place of a JSON boolean
                        // is likewise up to the Boolean adapter.
                        isImageAvailable = isImageAvailable_adapter.read(in);
                        continue;
                    case "descriptionLine1":
                        TypeAdapter<String> descriptionLine1_adapter = this.string_adapter;

                        if (descriptionLine1_adapter == null) {
                            descriptionLine1_adapter = gson.getAdapter(String.class);
                            this.string_adapter = descriptionLine1_adapter;
                        }
                        descriptionLine1 = descriptionLine1_adapter.read(in);
                        continue;
                    case "descriptionLine2":
                        TypeAdapter<String> descriptionLine2_adapter = this.string_adapter;

                        if (descriptionLine2_adapter == null) {
                            descriptionLine2_adapter = gson.getAdapter(String.class);
                            this.string_adapter = descriptionLine2_adapter;
                        }
                        descriptionLine2 = descriptionLine2_adapter.read(in);
                        continue;
                    case "runningBalance":
                        // Shares the BigDecimal cache with amount, so whichever of the two appears
                        // first fills it.
                        TypeAdapter<BigDecimal> runningBalance_adapter = this.bigDecimal_adapter;

                        if (runningBalance_adapter == null) {
                            runningBalance_adapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = runningBalance_adapter;
                        }
                        runningBalance = runningBalance_adapter.read(in);
                        continue;
                    case "transactionId":
                        TypeAdapter<String> transactionId_adapter = this.string_adapter;

                        if (transactionId_adapter == null) {
                            transactionId_adapter = gson.getAdapter(String.class);
                            this.string_adapter = transactionId_adapter;
                        }
                        transactionId = transactionId_adapter.read(in);
                        continue;
                    case "depositSlipId":
                        TypeAdapter<String> depositSlipId_adapter = this.string_adapter;

                        if (depositSlipId_adapter == null) {
                            depositSlipId_adapter = gson.getAdapter(String.class);
                            this.string_adapter = depositSlipId_adapter;
                        }
                        depositSlipId = depositSlipId_adapter.read(in);
                        continue;
                    case "debitCreditIndicator":
                        TypeAdapter<String> debitCreditIndicator_adapter = this.string_adapter;

                        if (debitCreditIndicator_adapter == null) {
                            debitCreditIndicator_adapter = gson.getAdapter(String.class);
                            this.string_adapter = debitCreditIndicator_adapter;
                        }
                        debitCreditIndicator = debitCreditIndicator_adapter.read(in);
                        continue;
                    case "postingSequence":
                        TypeAdapter<Integer> postingSequence_adapter = this.integer_adapter;

                        if (postingSequence_adapter == null) {
                            postingSequence_adapter = gson.getAdapter(Integer.class);
                            this.integer_adapter = postingSequence_adapter;
                        }
                        // The Integer adapter applies its own range rules. A value that would
                        // overflow int is not narrowed here.
                        postingSequence = postingSequence_adapter.read(in);
                        continue;
                    case "effectiveDate":
                        TypeAdapter<OffsetDateTime> effectiveDate_adapter = this.offsetDateTime_adapter;

                        if (effectiveDate_adapter == null) {
                            // Resolved from the Gson like every other type, so the accepted date
                            // text is whatever that Gson's OffsetDateTime adapter parses.
                            effectiveDate_adapter = gson.getAdapter(OffsetDateTime.class);
                            this.offsetDateTime_adapter = effectiveDate_adapter;
                        }
                        effectiveDate = effectiveDate_adapter.read(in);
                        continue;
                    case "externalTransactionIdentifier":
                        TypeAdapter<String> externalTransactionIdentifier_adapter = this.string_adapter;

                        if (externalTransactionIdentifier_adapter == null) {
                            externalTransactionIdentifier_adapter = gson.getAdapter(String.class);
                            this.string_adapter = externalTransactionIdentifier_adapter;
                        }
                        externalTransactionIdentifier = externalTransactionIdentifier_adapter.read(in);
                        continue;
                    case "externalVendorTransactionIdentifier":
                        TypeAdapter<String> externalVendorTransactionIdentifier_adapter = this.string_adapter;

                        if (externalVendorTransactionIdentifier_adapter == null) {
                            externalVendorTransactionIdentifier_adapter = gson.getAdapter(String.class);
                            this.string_adapter = externalVendorTransactionIdentifier_adapter;
                        }
                        externalVendorTransactionIdentifier = externalVendorTransactionIdentifier_adapter.read(in);
                        continue;
                    default:
                        // Unknown keys have their whole value skipped, including nested objects
                        // and arrays, so extra keys are ignored rather than failing the read.
                        in.skipValue();
                }
            }
            // Consumes the closing brace so the reader is left positioned for whatever the caller
            // reads next.
            in.endObject();
            // Locals are passed in the constructor's parameter order; keys never seen are passed
            // as null.
            return new AutoValue_VWAAPostedTransactionDetail(amount,
                                                             categoryName,
                                                             categoryId,
                                                             checkNumber,
                                                             isImageAvailable,
                                                             descriptionLine1,
                                                             descriptionLine2,
                                                             runningBalance,
                                                             transactionId,
                                                             depositSlipId,
                                                             debitCreditIndicator,
                                                             postingSequence,
                                                             effectiveDate,
                                                             externalTransactionIdentifier,
                                                             externalVendorTransactionIdentifier);
        }

        @Override
        public void write(final JsonWriter out, final VWAAPostedTransactionDetail object) throws IOException {
            // A null instance becomes JSON null, mirroring the null case in read.
            if (object == null) {
                out.nullValue();
                return;
            }
            // Every one of the fifteen names is written, always in this order, whatever the order
            // of keys in the JSON that was read.
            out.beginObject();
            out.name("amount");
            // Null values are written as JSON null directly, so the type adapter is never asked to
            // write null. Whether the name and null pair reaches the output depends on the
            // JsonWriter's serializeNulls setting.
            if (object.amount() == null) {
                out.nullValue();
            } else {
                // Uses the same cache as read, so an adapter fetched while reading is reused here
                // and the reverse.
                TypeAdapter<BigDecimal> amount_adapter = this.bigDecimal_adapter;

                if (amount_adapter == null) {
                    amount_adapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = amount_adapter;
                }
                amount_adapter.write(out, object.amount());
            }
            out.name("categoryName");
            if (object.categoryName() == null) {
                out.nullValue();
            } else {
                // Shares string_adapter with the other eight String fields, so only the first
                // String written, or read earlier, triggers a lookup.
                TypeAdapter<String> categoryName_adapter = this.string_adapter;

                if (categoryName_adapter == null) {
                    categoryName_adapter = gson.getAdapter(String.class);
                    this.string_adapter = categoryName_adapter;
                }
                categoryName_adapter.write(out, object.categoryName());
            }
            out.name("categoryId");
            if (object.categoryId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> categoryId_adapter = this.string_adapter;

                if (categoryId_adapter == null) {
                    categoryId_adapter = gson.getAdapter(String.class);
                    this.string_adapter = categoryId_adapter;
                }
                categoryId_adapter.write(out, object.categoryId());
            }
            out.name("checkNumber");
            if (object.checkNumber() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> checkNumber_adapter = this.long__adapter;

                if (checkNumber_adapter == null) {
                    checkNumber_adapter = gson.getAdapter(Long.class);
                    this.long__adapter = checkNumber_adapter;
                }
                checkNumber_adapter.write(out, object.checkNumber());
            }
            out.name("isImageAvailable");
            if (object.isImageAvailable() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> isImageAvailable_adapter = this.boolean__adapter;

                if (isImageAvailable_adapter == null) {
                    isImageAvailable_adapter = gson.getAdapter(Boolean.class);
                    this.boolean__adapter = isImageAvailable_adapter;
                }
                isImageAvailable_adapter.write(out, object.isImageAvailable());
            }
            out.name("descriptionLine1");
            if (object.descriptionLine1() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> descriptionLine1_adapter = this.string_adapter;

                if (descriptionLine1_adapter == null) {
                    descriptionLine1_adapter = gson.getAdapter(String.class);
                    this.string_adapter = descriptionLine1_adapter;
                }
                descriptionLine1_adapter.write(out, object.descriptionLine1());
            }
            out.name("descriptionLine2");
            if (object.descriptionLine2() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> descriptionLine2_adapter = this.string_adapter;

                if (descriptionLine2_adapter == null) {
                    descriptionLine2_adapter = gson.getAdapter(String.class);
                    this.string_adapter = descriptionLine2_adapter;
                }
                descriptionLine2_adapter.write(out, object.descriptionLine2());
            }
            out.name("runningBalance");
            if (object.runningBalance() == null) {
                out.nullValue();
            } else {
                // Shares the BigDecimal cache with amount, which is written first, so this lookup
                // normally finds it filled.
                TypeAdapter<BigDecimal> runningBalance_adapter = this.bigDecimal_adapter;

                if (runningBalance_adapter == null) {
                    runningBalance_adapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = runningBalance_adapter;
                }
                runningBalance_adapter.write(out, object.runningBalance());
            }
            out.name("transactionId");
            if (object.transactionId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> transactionId_adapter = this.string_adapter;

                if (transactionId_adapter == null) {
                    transactionId_adapter = gson.getAdapter(String.class);
                    this.string_adapter = transactionId_adapter;
                }
                transactionId_adapter.write(out, object.transactionId());
            }
            out.name("depositSlipId");
            if (object.depositSlipId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> depositSlipId_adapter = this.string_adapter;

                if (depositSlipId_adapter == null) {
                    depositSlipId_adapter = gson.getAdapter(String.class);
                    this.string_adapter = depositSlipId_adapter;
                }
                depositSlipId_adapter.write(out, object.depositSlipId());
            }
            out.name("debitCreditIndicator");
            if (object.debitCreditIndicator() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> debitCreditIndicator_adapter = this.string_adapter;

                if (debitCreditIndicator_adapter == null) {
                    debitCreditIndicator_adapter = gson.getAdapter(String.class);
                    this.string_adapter = debitCreditIndicator_adapter;
                }
                debitCreditIndicator_adapter.write(out, object.debitCreditIndicator());
            }
            out.name("postingSequence");
            if (object.postingSequence() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> postingSequence_adapter = this.integer_adapter;

                if (postingSequence_adapter == null) {
                    postingSequence_adapter = gson.getAdapter(Integer.class);
                    this.integer_adapter = postingSequence_adapter;
                }
                postingSequence_adapter.write(out, object.postingSequence());
            }
            // The date's written text is set by the Gson's OffsetDateTime adapter. Output read
            // back through read round-trips only if that adapter parses its own output.
            out.name("effectiveDate");
            if (object.effectiveDate() == null) {
                out.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> effectiveDate_adapter = this.offsetDateTime_adapter;

                if (effectiveDate_adapter == null) {
                    effectiveDate_adapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTime_adapter = effectiveDate_adapter;
                }
                effectiveDate_adapter.write(out, object.effectiveDate());
            }
            out.name("externalTransactionIdentifier");
            if (object.externalTransactionIdentifier() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> externalTransactionIdentifier_adapter = this.string_adapter;

                if (externalTransactionIdentifier_adapter == null) {
                    externalTransactionIdentifier_adapter = gson.getAdapter(String.class);
                    this.string_adapter = externalTransactionIdentifier_adapter;
                }
                externalTransactionIdentifier_adapter.write(out, object.externalTransactionIdentifier());
            }
            out.name("externalVendorTransactionIdentifier");
            if (object.externalVendorTransactionIdentifier() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> externalVendorTransactionIdentifier_adapter = this.string_adapter;

                if (externalVendorTransactionIdentifier_adapter == null) {
                    externalVendorTransactionIdentifier_adapter = gson.getAdapter(String.class);
                    this.string_adapter = externalVendorTransactionIdentifier_adapter;
                }
                externalVendorTransactionIdentifier_adapter.write(out, object.externalVendorTransactionIdentifier());
            }
            // Closes the object after the last of the fifteen names. Nothing is written after it.
            out.endObject();
        }
    }
}
