/*
 * Converts a transfer value between its immutable in-memory form and a flat JSON object with
 * thirteen named members, using a Gson TypeAdapter nested inside the concrete value class. write
 * emits every member in a fixed order. read accepts the members in any order, fills local
 * defaults, and passes them all to the constructor in one call. Both directions share five
 * delegate adapters that one adapter instance fetches lazily: the first use of each JSON type
 * resolves it from the Gson instance, and later calls reuse it.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.transfer.Frequency;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Concrete value class with no state of its own; it forwards its thirteen values to the superclass
 * constructor and carries the JSON adapter.
 */
final class AutoValue_VWExternalTransfer extends $AutoValue_VWExternalTransfer {

    public AutoValue_VWExternalTransfer(String fromAccount, String toAccount, BigDecimal amount, OffsetDateTime date,
            boolean canModify, boolean canDelete, @Nullable String transactionId, @Nullable String status,
            @Nullable String scheduleType, @Nullable OffsetDateTime receiveOnDate, @Nullable Frequency frequency,
            boolean recurring, @Nullable String scheduledTransactionType) {
        super(fromAccount, toAccount, amount, date, canModify, canDelete, transactionId, status, scheduleType,
                receiveOnDate, frequency, recurring, scheduledTransactionType);
    }

    /**
     * Adapter for the whole object; the unchecked suppression covers the raw Class casts used to
     * fetch delegates. Each instance keeps the delegates it looks up, so reusing one instance
     * avoids repeated lookups.
     */
    @SuppressWarnings("unchecked")
    public static final class GsonTypeAdapter extends TypeAdapter<VWExternalTransfer> {

        /**
         * Source of every delegate adapter. Whatever adapters this Gson has for BigDecimal,
         * OffsetDateTime, Frequency, String and Boolean decide the exact JSON form of those
         * members.
         */
        private final Gson gson;
        /**
         * The delegate caches start null and are filled on first need. volatile makes a reference
         * stored by one thread visible to other threads. If two threads find a field empty at the
         * same time, each fetches an adapter from Gson and the later store remains.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<OffsetDateTime> offsetDateTime_adapter;
        private volatile TypeAdapter<Frequency> frequency_adapter;

        /**
         * No lookups happen here, so creating the adapter is cheap. Any failure to obtain a
         * delegate shows only when that member is first written or read with a non-null value.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * Members are written in this order: fromAccount, toAccount, amount, date, canModify,
         * canDelete, transactionId, status, scheduleType, receiveOnDate, frequency, recurring,
         * scheduledTransactionType. Changing the order changes the output text but not what read
         * accepts, since read matches members by name.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final VWExternalTransfer object) throws IOException {
            // A null transfer becomes a bare JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("fromAccount");
            // Null reference members go through nullValue after their name. When the JsonWriter
            // has serializeNulls turned off, it drops that name together with the null, so the
            // member is absent from the output rather than null.
            if (object.fromAccount() == null) {
                jsonWriter.nullValue();
            }
            else {
                // The field is copied into a local first so the volatile is read once on the
                // common path. The same check, fetch and store pattern repeats for every member
                // below and in read.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = (TypeAdapter<String>) this.gson.getAdapter((Class)String.class);
                }
                string_adapter.write(jsonWriter, object.fromAccount());
            }
            jsonWriter.name("toAccount");
            if (object.toAccount() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    this.string_adapter = string_adapter2 = (TypeAdapter<String>) this.gson.getAdapter((Class)String.class);
                }
                string_adapter2.write(jsonWriter, object.toAccount());
            }
            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>)this.gson.getAdapter((Class)BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.amount());
            }
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                if (offsetDateTime_adapter == null) {
                    this.offsetDateTime_adapter = offsetDateTime_adapter = (TypeAdapter<OffsetDateTime>)this.gson.getAdapter((Class)OffsetDateTime.class);
                }
                offsetDateTime_adapter.write(jsonWriter, object.date());
            }
            // The three primitive flags have no null branch. They are boxed to Boolean and always
            // written, so false appears in the output as false rather than being left out.
            jsonWriter.name("canModify");
            TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
            if (boolean_adapter == null) {
                this.boolean__adapter = boolean_adapter = (TypeAdapter<Boolean>)this.gson.getAdapter((Class)Boolean.class);
            }
            boolean_adapter.write(jsonWriter, object.canModify());
            jsonWriter.name("canDelete");
            TypeAdapter<Boolean> boolean_adapter2 = this.boolean__adapter;
            if (boolean_adapter2 == null) {
                this.boolean__adapter = boolean_adapter2 = (TypeAdapter<Boolean>)this.gson.getAdapter((Class)Boolean.class);
            }
            boolean_adapter2.write(jsonWriter, object.canDelete());
            jsonWriter.name("transactionId");
            if (object.transactionId() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> string_adapter3 = this.string_adapter;
                if (string_adapter3 == null) {
                    this.string_adapter = string_adapter3 = (TypeAdapter<String>) this.gson.getAdapter((Class)String.class);
                }
                string_adapter3.write(jsonWriter, object.transactionId());
            }
            jsonWriter.name("status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> string_adapter4 = this.string_adapter;
                if (string_adapter4 == null) {
                    this.string_adapter = string_adapter4 = (TypeAdapter<String>)this.gson.getAdapter((Class)String.class);
                }
                string_adapter4.write(jsonWriter, object.status());
            }
            jsonWriter.name("scheduleType");
            if (object.scheduleType() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> string_adapter5 = this.string_adapter;
                if (string_adapter5 == null) {
                    this.string_adapter = string_adapter5 = (TypeAdapter<String>)this.gson.getAdapter((Class)String.class);
                }
                string_adapter5.write(jsonWriter, object.scheduleType());
            }
            jsonWriter.name("receiveOnDate");
            if (object.receiveOnDate() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter2 = this.offsetDateTime_adapter;
                if (offsetDateTime_adapter2 == null) {
                    this.offsetDateTime_adapter = offsetDateTime_adapter2 = (TypeAdapter<OffsetDateTime>)this.gson.getAdapter((Class)OffsetDateTime.class);
                }
                offsetDateTime_adapter2.write(jsonWriter, object.receiveOnDate());
            }
            jsonWriter.name("frequency");
            if (object.frequency() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<Frequency> frequency_adapter = this.frequency_adapter;
                if (frequency_adapter == null) {
                    this.frequency_adapter = frequency_adapter = (TypeAdapter<Frequency>)this.gson.getAdapter((Class)Frequency.class);
                }
                frequency_adapter.write(jsonWriter, object.frequency());
            }
            jsonWriter.name("recurring");
            TypeAdapter<Boolean> boolean_adapter3 = this.boolean__adapter;
            if (boolean_adapter3 == null) {
                this.boolean__adapter = boolean_adapter3 = (TypeAdapter<Boolean>)this.gson.getAdapter((Class)Boolean.class);
            }
            boolean_adapter3.write(jsonWriter, object.recurring());
            jsonWriter.name("scheduledTransactionType");
            if (object.scheduledTransactionType() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> string_adapter6 = this.string_adapter;
                if (string_adapter6 == null) {
                    this.string_adapter = string_adapter6 = (TypeAdapter<String>)this.gson.getAdapter((Class)String.class);
                }
                string_adapter6.write(jsonWriter, object.scheduledTransactionType());
            }
            jsonWriter.endObject();
        }

        /**
         * Rebuilds a transfer from one JSON object. For example,
         * {"fromAccount":"A1","amount":12.50,"canModify":null,"recurring":true,"extra":[1]} gives
         * fromAccount "A1", amount 12.50, canModify false (its null is consumed and the default
         * kept), and recurring true. The unknown "extra" array is skipped, and every other member
         * is null or false.
         */
        @Override
        public VWExternalTransfer read(final JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed so the reader moves past it, and null
            // is returned instead of an empty transfer.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for members that are missing or null: null for references and false for the
            // three flags. Because of these, a transfer can be built from {} alone.
            String fromAccount2 = null;
            String toAccount2 = null;
            BigDecimal amount2 = null;
            OffsetDateTime date2 = null;
            boolean canModify2 = false;
            boolean canDelete2 = false;
            String transactionId2 = null;
            String status2 = null;
            String scheduleType2 = null;
            OffsetDateTime receiveOnDateTime2 = null;
            Frequency frequency2 = null;
            boolean recurring2 = false;
            String scheduledTransactionType2 = null;
            // Members may arrive in any order. A name that appears twice overwrites the earlier
            // value, so the last occurrence wins.
            while (jsonReader.hasNext()) {
                final String nextName = jsonReader.nextName();
                // The null check runs before the switch so that a null value is consumed for every
                // name, known or not, and the local keeps its default. Without this check, the
                // delegate would be handed the null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                }
                else {
                    switch (nextName) {
                        case "fromAccount": {
                            TypeAdapter<String> string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                this.string_adapter = string_adapter = (TypeAdapter<String>) this.gson.getAdapter((Class) String.class);
                            }
                            fromAccount2 = (String) string_adapter.read(jsonReader);
                            break;
                        }
                        case "toAccount": {
                            TypeAdapter<String> string_adapter2 = this.string_adapter;
                            if (string_adapter2 == null) {
                                this.string_adapter = string_adapter2 = (TypeAdapter<String>) this.gson.getAdapter((Class) String.class);
                            }
                            toAccount2 = (String) string_adapter2.read(jsonReader);
                            break;
                        }
                        case "amount": {
                            TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                            if (bigDecimal_adapter == null) {
                                this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) this.gson.getAdapter((Class) BigDecimal.class);
                            }
                            amount2 = (BigDecimal) bigDecimal_adapter.read(jsonReader);
                            break;
                        }
                        case "date": {
                            TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                            if (offsetDateTime_adapter == null) {
                                this.offsetDateTime_adapter = offsetDateTime_adapter = (TypeAdapter<OffsetDateTime>) this.gson.getAdapter((Class) OffsetDateTime.class);
                            }
                            date2 = (OffsetDateTime) offsetDateTime_adapter.read(jsonReader);
                            break;
                        }
                        case "canModify": {
                            TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                            if (boolean_adapter == null) {
                                this.boolean__adapter = boolean_adapter = (TypeAdapter<Boolean>) this.gson.getAdapter((Class) Boolean.class);
                            }
                            // Unboxing cannot meet a null here, because JSON null was already
                            // handled above. How a non-boolean token is treated is left to the
                            // Boolean delegate.
                            canModify2 = ((Boolean) boolean_adapter.read(jsonReader));
                            break;
                        }
                        case "canDelete": {
                            TypeAdapter<Boolean> boolean_adapter2 = this.boolean__adapter;
                            if (boolean_adapter2 == null) {
                                this.boolean__adapter = boolean_adapter2 = (TypeAdapter<Boolean>) this.gson.getAdapter((Class) Boolean.class);
                            }
                            canDelete2 = ((Boolean) boolean_adapter2.read(jsonReader));
                            break;
                        }
                        case "transactionId": {
                            TypeAdapter<String> string_adapter3 = this.string_adapter;
                            if (string_adapter3 == null) {
                                this.string_adapter = string_adapter3 = (TypeAdapter<String>) this.gson.getAdapter((Class) String.class);
                            }
                            transactionId2 = (String) string_adapter3.read(jsonReader);
                            break;
                        }
                        case "status": {
                            TypeAdapter<String> string_adapter4 = this.string_adapter;
                            if (string_adapter4 == null) {
                                this.string_adapter = string_adapter4 = (TypeAdapter<String>) this.gson.getAdapter((Class) String.class);
                            }
                            status2 = (String) string_adapter4.read(jsonReader);
                            break;
                        }
                        case "scheduleType": {
                            TypeAdapter<String> string_adapter5 = this.string_adapter;
                            if (string_adapter5 == null) {
                                this.string_adapter = string_adapter5 = (TypeAdapter<String>) this.gson.getAdapter((Class) String.class);
                            }
                            scheduleType2 = (String) string_adapter5.read(jsonReader);
                            break;
                        }
                        case "receiveOnDate": {
                            TypeAdapter<OffsetDateTime> offsetDateTime_adapter2 = this.offsetDateTime_adapter;
                            if (offsetDateTime_adapter2 == null) {
                                this.offsetDateTime_adapter = offsetDateTime_adapter2 = (TypeAdapter<OffsetDateTime>) this.gson.getAdapter((Class) OffsetDateTime.class);
                            }
                            receiveOnDateTime2 = (OffsetDateTime) offsetDateTime_adapter2.read(jsonReader);
                            break;
                        }
                        case "frequency": {
                            TypeAdapter<Frequency> frequency_adapter = this.frequency_adapter;
                            if (frequency_adapter == null) {
                                this.frequency_adapter = frequency_adapter = (TypeAdapter<Frequency>) this.gson.getAdapter(Frequency.class);
                            }
                            frequency2 = (Frequency) frequency_adapter.read(jsonReader);
                            break;
                        }
                        case "recurring": {
                            TypeAdapter<Boolean> boolean_adapter3 = this.boolean__adapter;
                            if (boolean_adapter3 == null) {
                                this.boolean__adapter = boolean_adapter3 = (TypeAdapter<Boolean>) this.gson.getAdapter((Class) Boolean.class);
                            }
                            recurring2 = ((Boolean) boolean_adapter3.read(jsonReader));
                            break;
                        }
                        case "scheduledTransactionType": {
                            TypeAdapter<String> string_adapter6 = this.string_adapter;
                            if (string_adapter6 == null) {
                                this.string_adapter = string_adapter6 = (TypeAdapter<String>) this.gson.getAdapter((Class) String.class);
                            }
                            scheduledTransactionType2 = (String) string_adapter6.read(jsonReader);
                            break;
                        }
                        // Names not listed above are skipped whole, including nested objects or
                        // arrays, so extra members do not stop parsing.
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
            }
            // endObject requires that every member has been consumed; the loop ensures this by
            // reading or skipping each value.
            jsonReader.endObject();
            // Locals are passed in the constructor's parameter order. Swapping two arguments of
            // the same type, such as fromAccount2 and toAccount2, would still compile and would
            // exchange their values.
            return new AutoValue_VWExternalTransfer(fromAccount2, toAccount2, amount2, date2, canModify2, canDelete2, transactionId2, status2, scheduleType2, receiveOnDateTime2, frequency2, recurring2, scheduledTransactionType2);
        }

        /**
         * Fixed label naming the handled type; it has no effect on serialization.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "VWExternalTransfer" + ")";
        }
    }
}
