/*
 * Converts InternalTransfer values to and from JSON objects with sixteen keys, one per property.
 * The keys cover the two accounts, the amount, two dates, four flags, a recurrence range and six
 * text fields. The nested GsonTypeAdapter writes every key in a fixed order. It reads keys in any
 * order into an InternalTransfer.Builder taken from $AutoValue_InternalTransfer and finishes with
 * build(), so the public constructor here is not on the read path. Six adapters, one per distinct
 * property type, are fetched lazily from the Gson instance. Each is cached in a volatile field and
 * shared by all properties of that type.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.transfer.TransferDateRange;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_InternalTransfer extends $AutoValue_InternalTransfer {

    public AutoValue_InternalTransfer(
            Account fromAccount,
            Account toAccount,
            BigDecimal amount,
            OffsetDateTime date,
            @Nullable java.lang.String frequency,
            boolean canModify,
            boolean canDelete,
            @Nullable OffsetDateTime endDate,
            @Nullable java.lang.String confirmationId,
            boolean isComplete,
            @Nullable TransferDateRange recurringStartDatesRange,
            boolean savingsRule,
            @Nullable java.lang.String savingsRuleCategory,
            @Nullable java.lang.String scheduledTransactionType,
            java.lang.String paymentType,
            @Nullable java.lang.String contributionYear) {
        super(
                fromAccount,
                toAccount,
                amount,
                date,
                frequency,
                canModify,
                canDelete,
                endDate,
                confirmationId,
                isComplete,
                recurringStartDatesRange,
                savingsRule,
                savingsRuleCategory,
                scheduledTransactionType,
                paymentType,
                contributionYear);
    }

    /**
     * Each instance is bound to the Gson object given to its constructor and reuses its cached
     * property adapters across every write and read call.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<InternalTransfer> {

        private final Gson gson;
        /**
         * Each cached adapter stays null until the first call that needs it. This one is shared by
         * fromAccount and toAccount, the date adapter by date and endDate, the string adapter by
         * six properties, and the Boolean adapter by the four flags.
         */
        private volatile TypeAdapter<Account> accountAdapter;
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        private volatile TypeAdapter<OffsetDateTime> offsetDateTimeAdapter;
        private volatile TypeAdapter<java.lang.String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<TransferDateRange> transferDateRangeAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, InternalTransfer object) throws IOException {
            // A null transfer is written as a bare JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("fromAccount");
            // A null object-valued property is written as an explicit null rather than left out,
            // so every one of the sixteen keys appears in the output. For example, a one-off
            // transfer with no endDate emits "endDate":null.
            if (object.fromAccount() == null) {
                jsonWriter.nullValue();
            } else {
                // The field is read once into a local so the null check and the write use the same
                // reference even if another thread stores an adapter in between. A race can at
                // worst repeat the Gson lookup.
                TypeAdapter<Account> accountAdapter = this.accountAdapter;
                if (accountAdapter == null) {
                    accountAdapter = this.accountAdapter = gson.getAdapter(Account.class);
                }
                accountAdapter.write(jsonWriter, object.fromAccount());
            }
            jsonWriter.name("toAccount");
            if (object.toAccount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Account> accountAdapter = this.accountAdapter;
                if (accountAdapter == null) {
                    accountAdapter = this.accountAdapter = gson.getAdapter(Account.class);
                }
                accountAdapter.write(jsonWriter, object.toAccount());
            }
            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                }
                bigDecimalAdapter.write(jsonWriter, object.amount());
            }
            // The date is written by whatever adapter the Gson instance supplies for
            // OffsetDateTime; endDate later reuses the same cached adapter.
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = this.offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                }
                offsetDateTimeAdapter.write(jsonWriter, object.date());
            }
            jsonWriter.name("frequency");
            if (object.frequency() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter.write(jsonWriter, object.frequency());
            }
            // The flags have no null branch because they are primitives; each value is boxed to
            // Boolean to pass through the Boolean adapter.
            jsonWriter.name("canModify");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.canModify());
            jsonWriter.name("canDelete");
            // A fresh local name is needed because booleanAdapter is declared at method scope, not
            // inside an else block. All four flag locals still read and fill the one shared field.
            TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
            if (booleanAdapter1 == null) {
                booleanAdapter1 = this.booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter1.write(jsonWriter, object.canDelete());
            jsonWriter.name("endDate");
            if (object.endDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = this.offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                }
                offsetDateTimeAdapter.write(jsonWriter, object.endDate());
            }
            jsonWriter.name("confirmationId");
            if (object.confirmationId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter.write(jsonWriter, object.confirmationId());
            }
            jsonWriter.name("isComplete");
            TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
            if (booleanAdapter2 == null) {
                booleanAdapter2 = this.booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter2.write(jsonWriter, object.isComplete());
            // The recurrence range is the only property written by the TransferDateRange adapter.
            jsonWriter.name("recurringStartDatesRange");
            if (object.recurringStartDatesRange() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TransferDateRange> transferDateRangeAdapter = this.transferDateRangeAdapter;
                if (transferDateRangeAdapter == null) {
                    transferDateRangeAdapter = this.transferDateRangeAdapter = gson.getAdapter(TransferDateRange.class);
                }
                transferDateRangeAdapter.write(jsonWriter, object.recurringStartDatesRange());
            }
            jsonWriter.name("savingsRule");
            TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
            if (booleanAdapter3 == null) {
                booleanAdapter3 = this.booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter3.write(jsonWriter, object.savingsRule());
            jsonWriter.name("savingsRuleCategory");
            if (object.savingsRuleCategory() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter.write(jsonWriter, object.savingsRuleCategory());
            }
            jsonWriter.name("scheduledTransactionType");
            if (object.scheduledTransactionType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter.write(jsonWriter, object.scheduledTransactionType());
            }
            jsonWriter.name("paymentType");
            // The constructor does not mark paymentType with @Nullable, yet a null here is still
            // written as JSON null instead of failing.
            if (object.paymentType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter.write(jsonWriter, object.paymentType());
            }
            // contributionYear travels as a JSON string, not a number, because it goes through the
            // same string adapter as the other text fields.
            jsonWriter.name("contributionYear");
            if (object.contributionYear() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter.write(jsonWriter, object.contributionYear());
            }
            // Closes the object after the last key, so the key order in the output always matches
            // the order of the statements above.
            jsonWriter.endObject();
        }

        @Override
        public InternalTransfer read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null transfer without touching the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder gathers properties as their keys arrive, which is why input keys may
            // appear in any order.
            InternalTransfer.Builder builder = new $AutoValue_InternalTransfer.Builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and the builder setter for that key is never
                // called, exactly as if the key were absent. For example, "frequency":null leaves
                // frequency unset.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A key that appears twice calls its setter twice, once with each value in input
                // order.
                switch (_name) {
                    case "fromAccount": {
                        TypeAdapter<Account> accountAdapter = this.accountAdapter;
                        if (accountAdapter == null) {
                            accountAdapter = this.accountAdapter = gson.getAdapter(Account.class);
                        }
                        // Both account keys are read with the single cached Account adapter.
                        builder.fromAccount(accountAdapter.read(jsonReader));
                        break;
                    }
                    case "toAccount": {
                        TypeAdapter<Account> accountAdapter = this.accountAdapter;
                        if (accountAdapter == null) {
                            accountAdapter = this.accountAdapter = gson.getAdapter(Account.class);
                        }
                        builder.toAccount(accountAdapter.read(jsonReader));
                        break;
                    }
                    case "amount": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                        }
                        builder.amount(bigDecimalAdapter.read(jsonReader));
                        break;
                    }
                    case "date": {
                        TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                        if (offsetDateTimeAdapter == null) {
                            offsetDateTimeAdapter = this.offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                        }
                        builder.date(offsetDateTimeAdapter.read(jsonReader));
                        break;
                    }
                    case "frequency": {
                        TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                        }
                        builder.frequency(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "canModify": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        // The Boolean read here is passed straight to the builder; a JSON null
                        // never reaches this point because the null check above already skipped
                        // it.
                        builder.canModify(booleanAdapter.read(jsonReader));
                        break;
                    }
                    case "canDelete": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        builder.canDelete(booleanAdapter.read(jsonReader));
                        break;
                    }
                    case "endDate": {
                        TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                        if (offsetDateTimeAdapter == null) {
                            offsetDateTimeAdapter = this.offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                        }
                        builder.endDate(offsetDateTimeAdapter.read(jsonReader));
                        break;
                    }
                    case "confirmationId": {
                        TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                        }
                        builder.confirmationId(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "isComplete": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        builder.isComplete(booleanAdapter.read(jsonReader));
                        break;
                    }
                    case "recurringStartDatesRange": {
                        TypeAdapter<TransferDateRange> transferDateRangeAdapter = this.transferDateRangeAdapter;
                        if (transferDateRangeAdapter == null) {
                            transferDateRangeAdapter = this.transferDateRangeAdapter = gson.getAdapter(TransferDateRange.class);
                        }
                        builder.recurringStartDatesRange(transferDateRangeAdapter.read(jsonReader));
                        break;
                    }
                    case "savingsRule": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        builder.savingsRule(booleanAdapter.read(jsonReader));
                        break;
                    }
                    case "savingsRuleCategory": {
                        TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                        }
                        builder.savingsRuleCategory(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "scheduledTransactionType": {
                        TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                        }
                        builder.scheduledTransactionType(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "paymentType": {
                        TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                        }
                        // paymentType is filled only when a non-null string is present in the
                        // input.
                        builder.paymentType(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "contributionYear": {
                        TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                        }
                        builder.contributionYear(stringAdapter.read(jsonReader));
                        break;
                    }
                    // An unrecognised key has its entire value skipped, nested objects and arrays
                    // included, so unknown fields are tolerated.
                    default:
                        jsonReader.skipValue();
                }
            }
            // The loop consumes every key, so the reader sits at the end of the object when
            // endObject is called.
            jsonReader.endObject();
            // Only properties whose keys held non-null values were set, and build() decides what
            // happens to the rest. For example, {"amount":12.50,"canDelete":true,"frequency":null}
            // sets amount and canDelete only, and build() then runs with fromAccount, toAccount,
            // date and paymentType never set.
            return builder.build();
        }

        /**
         * Returns a fixed label naming the handled type, "TypeAdapter(InternalTransfer)".
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "InternalTransfer" + ")";
        }
    }
}
