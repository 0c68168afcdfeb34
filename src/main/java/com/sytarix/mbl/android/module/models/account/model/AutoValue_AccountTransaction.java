/*
 * Converts AccountTransaction values to and from JSON objects through Gson, and supplies a
 * constructor that passes all nineteen field values straight to its superclass.
 * GsonTypeAdapter.read walks one JSON object name by name. It sends each known name to the
 * matching builder setter and then builds the result. GsonTypeAdapter.write emits every field
 * under the same names, in a fixed order. Both methods share five adapter fields, one per value
 * type; each is looked up from the Gson instance on first use and reused after that.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

final class AutoValue_AccountTransaction extends $AutoValue_AccountTransaction {

    public AutoValue_AccountTransaction(
            @Nullable final BigDecimal currentBalance,
            @Nullable final BigDecimal amount,
            @Nullable final String descriptionLine1,
            @Nullable final String descriptionLine2,
            final String status,
            final OffsetDateTime date,
            @Nullable final BigInteger checkNumber,
            @Nullable final BigDecimal escrow,
            @Nullable final BigDecimal principal,
            @Nullable final BigDecimal interest,
            @Nullable final BigDecimal otherAmount,
            @Nullable final String merchantName,
            @Nullable final String debitCreditIndicator,
            @Nullable final String referenceNumber,
            @Nullable final Boolean isImageAvailable,
            @Nullable final String externalTransactionIdentifier,
            @Nullable final String deliveringSourceSystemIdentifier,
            @Nullable final String lastFourDigitDdaAccountNumber,
            @Nullable final String transactionType
    ) {
        super(currentBalance, amount, descriptionLine1, descriptionLine2, status, date, checkNumber, escrow, principal, interest, otherAmount, merchantName, debitCreditIndicator, referenceNumber, isImageAvailable, externalTransactionIdentifier, deliveringSourceSystemIdentifier, lastFourDigitDdaAccountNumber, transactionType);
    }

    /**
     * Converts between AccountTransaction and JSON. Holds one Gson instance and caches the
     * per-type adapters it gets from it, so with a single thread each value type is looked up at
     * most once per adapter instance.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AccountTransaction> {
        /**
         * Source of every nested adapter. No field value is converted by hand, so the formats of
         * numbers, strings, dates and booleans follow whatever this Gson instance resolves for
         * those types.
         */
        private final Gson gson;
        /**
         * Cache shared by the six decimal fields: currentBalance, amount, escrow, principal,
         * interest and otherAmount. Each use copies it into a local, fills the local from gson
         * when it is null and writes it back. Volatile makes a stored adapter visible to other
         * threads. If two threads race, both look up the same type, and whichever adapter is
         * stored last is kept.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        /**
         * Shared by the ten text fields, from descriptionLine1 through transactionType, and filled
         * lazily the same way as bigDecimal_adapter.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Used only for date. The text form of date depends entirely on the adapter the supplied
         * Gson instance resolves for OffsetDateTime.
         */
        private volatile TypeAdapter<OffsetDateTime> offsetDateTime_adapter;
        /**
         * Used only for checkNumber.
         */
        private volatile TypeAdapter<BigInteger> bigInteger_adapter;
        /**
         * Used only for isImageAvailable.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;

        /**
         * Only stores the Gson instance. Adapters are requested lazily on the first read or write,
         * so constructing this adapter performs no lookups.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads one JSON object into an AccountTransaction through a fresh builder. A top-level
         * JSON null yields null, and any other non-object token makes beginObject throw. Names may
         * come in any order. For example, {"amount": 12.50, "foo": [1], "status": "POSTED"} sets
         * amount and status, skips foo with its whole array, and leaves every other builder field
         * untouched before build is called.
         */
        @Override
        public AccountTransaction read(final JsonReader jsonReader) throws IOException {
            // The null token must be consumed here. Returning without nextNull would leave the
            // reader still positioned on it for the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A new builder per call, so nothing carries over between reads. Fields whose names
            // never appear keep whatever the builder starts with.
            AccountTransaction.Builder builder = AccountTransaction.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null for any name, known or unknown, is consumed and no setter is called.
                // As a result {"merchantName": null} and a missing merchantName give the same
                // builder state, and nulls emitted by write read back as unset fields.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names match exactly and case-sensitively, so a key such as "Amount" falls to
                // default and is discarded. A name that appears twice calls its setter twice, with
                // the later value last.
                switch (_name) {
                    // BigDecimal keeps the JSON digits as written, so 0.10 reads back with scale 2
                    // instead of passing through a binary double.
                    case "currentBalance": {
                        // The volatile field is read once into a local. On null the adapter is
                        // fetched and stored for later calls. Every case below repeats this
                        // pattern with its own cache field.
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }

                        builder.currentBalance(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    case "amount": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }

                        builder.amount(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    case "descriptionLine1": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }

                        builder.descriptionLine1(string_adapter.read(jsonReader));
                        break;
                    }
                    case "descriptionLine2": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }

                        builder.descriptionLine2(string_adapter.read(jsonReader));
                        break;
                    }
                    case "status": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }

                        builder.status(string_adapter.read(jsonReader));
                        break;
                    }
                    // The date text is parsed entirely by the OffsetDateTime adapter from gson. A
                    // format that adapter rejects surfaces as its exception out of read, and the
                    // object is not built.
                    case "date": {
                        TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                        if (offsetDateTime_adapter == null) {
                            offsetDateTime_adapter = gson.getAdapter(OffsetDateTime.class);
                            this.offsetDateTime_adapter = offsetDateTime_adapter;
                        }

                        builder.date(offsetDateTime_adapter.read(jsonReader));
                        break;
                    }
                    // checkNumber is read as a BigInteger, a whole number of any length, so values
                    // too large for long are kept exactly.
                    case "checkNumber": {
                        TypeAdapter<BigInteger> bigInteger_adapter = this.bigInteger_adapter;
                        if (bigInteger_adapter == null) {
                            bigInteger_adapter = gson.getAdapter(BigInteger.class);
                            this.bigInteger_adapter = bigInteger_adapter;
                        }

                        builder.checkNumber(bigInteger_adapter.read(jsonReader));
                        break;
                    }
                    case "escrow": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }

                        builder.escrow(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    case "principal": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }

                        builder.principal(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    case "interest": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }

                        builder.interest(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    case "otherAmount": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }

                        builder.otherAmount(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    case "merchantName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }

                        builder.merchantName(string_adapter.read(jsonReader));
                        break;
                    }
                    case "debitCreditIndicator": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }

                        builder.debitCreditIndicator(string_adapter.read(jsonReader));
                        break;
                    }
                    case "referenceNumber": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }

                        builder.referenceNumber(string_adapter.read(jsonReader));
                        break;
                    }
                    // isImageAvailable is a boxed Boolean. A missing or null value is never turned
                    // into false here; the setter is simply not called.
                    case "isImageAvailable": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean__adapter;
                        }

                        builder.isImageAvailable(boolean__adapter.read(jsonReader));
                        break;
                    }
                    case "externalTransactionIdentifier": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }

                        builder.externalTransactionIdentifier(string_adapter.read(jsonReader));
                        break;
                    }
                    case "deliveringSourceSystemIdentifier": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }

                        builder.deliveringSourceSystemIdentifier(string_adapter.read(jsonReader));
                        break;
                    }
                    case "lastFourDigitDdaAccountNumber": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }

                        builder.lastFourDigitDdaAccountNumber(string_adapter.read(jsonReader));
                        break;
                    }
                    case "transactionType": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }

                        builder.transactionType(string_adapter.read(jsonReader));
                        break;
                    }
                    // An unknown name is skipped together with its entire value, nested objects
                    // and arrays included, so extra fields in the input do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            // The hasNext loop stops exactly at the closing brace, which this consumes. Without it
            // the reader would be left inside the object.
            jsonReader.endObject();

            // Building waits until the whole JSON object is consumed. An exception from any nested
            // adapter therefore ends the read before build is called.
            return builder.build();
        }

        /**
         * Writes all nineteen names in declaration order, whichever values are set. A null field
         * is written as its name followed by nullValue. With the writer's serializeNulls off,
         * JsonWriter drops such pairs, so an object whose currentBalance is null starts at
         * "amount". With serializeNulls on, "currentBalance":null is kept.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final AccountTransaction object) throws IOException {
            // A null transaction becomes a bare JSON null, the counterpart of read returning null
            // for one.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();
            jsonWriter.name("currentBalance");
            // Each field is null-checked before its adapter is touched, so no adapter is fetched
            // for a type whose values are all null. For example, an object with only status and
            // date set never loads the BigDecimal, BigInteger or Boolean adapters.
            if (object.currentBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }

                bigDecimal_adapter.write(jsonWriter, object.currentBalance());
            }

            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }

                bigDecimal_adapter.write(jsonWriter, object.amount());
            }

            jsonWriter.name("descriptionLine1");
            if (object.descriptionLine1() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }

                string_adapter.write(jsonWriter, object.descriptionLine1());
            }

            jsonWriter.name("descriptionLine2");
            if (object.descriptionLine2() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }

                string_adapter.write(jsonWriter, object.descriptionLine2());
            }

            jsonWriter.name("status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }

                string_adapter.write(jsonWriter, object.status());
            }

            // date is null-checked although the constructor does not mark it @Nullable. The check
            // keeps a null from reaching the OffsetDateTime adapter.
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                if (offsetDateTime_adapter == null) {
                    offsetDateTime_adapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTime_adapter = offsetDateTime_adapter;
                }

                offsetDateTime_adapter.write(jsonWriter, object.date());
            }

            jsonWriter.name("checkNumber");
            if (object.checkNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigInteger> bigInteger_adapter = this.bigInteger_adapter;
                if (bigInteger_adapter == null) {
                    bigInteger_adapter = gson.getAdapter(BigInteger.class);
                    this.bigInteger_adapter = bigInteger_adapter;
                }

                bigInteger_adapter.write(jsonWriter, object.checkNumber());
            }

            jsonWriter.name("escrow");
            if (object.escrow() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }

                bigDecimal_adapter.write(jsonWriter, object.escrow());
            }

            jsonWriter.name("principal");
            if (object.principal() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }

                bigDecimal_adapter.write(jsonWriter, object.principal());
            }

            jsonWriter.name("interest");
            if (object.interest() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }

                bigDecimal_adapter.write(jsonWriter, object.interest());
            }

            jsonWriter.name("otherAmount");
            if (object.otherAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }

                bigDecimal_adapter.write(jsonWriter, object.otherAmount());
            }

            jsonWriter.name("merchantName");
            if (object.merchantName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }

                string_adapter.write(jsonWriter, object.merchantName());
            }

            jsonWriter.name("debitCreditIndicator");
            if (object.debitCreditIndicator() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }

                string_adapter.write(jsonWriter, object.debitCreditIndicator());
            }

            jsonWriter.name("referenceNumber");
            if (object.referenceNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }

                string_adapter.write(jsonWriter, object.referenceNumber());
            }

            jsonWriter.name("isImageAvailable");
            if (object.isImageAvailable() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                    boolean__adapter = gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean__adapter;
                }

                boolean__adapter.write(jsonWriter, object.isImageAvailable());
            }

            jsonWriter.name("externalTransactionIdentifier");
            if (object.externalTransactionIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }

                string_adapter.write(jsonWriter, object.externalTransactionIdentifier());
            }

            jsonWriter.name("deliveringSourceSystemIdentifier");
            if (object.deliveringSourceSystemIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }

                string_adapter.write(jsonWriter, object.deliveringSourceSystemIdentifier());
            }

            jsonWriter.name("lastFourDigitDdaAccountNumber");
            if (object.lastFourDigitDdaAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }

                string_adapter.write(jsonWriter, object.lastFourDigitDdaAccountNumber());
            }

            jsonWriter.name("transactionType");
            if (object.transactionType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }

                string_adapter.write(jsonWriter, object.transactionType());
            }

            // Closes the object. Every name above is followed by a value, which JsonWriter
            // requires before endObject; a dangling name would make it throw.
            jsonWriter.endObject();
        }

        /**
         * Labels the adapter by model name in its string form, for example when it is printed
         * while debugging.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "AccountTransaction" + ")";
        }
    }
}
