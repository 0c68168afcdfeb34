/*
 * Converts VWInvestmentDetails values to and from one flat JSON object of seven members: five
 * strings, a BigDecimal amount and a LocalDate date. The nested adapter takes one delegate per
 * member from the Gson instance at construction and writes every member in the same fixed order.
 * Reading begins from per-member defaults, overwrites one only when its JSON value is non-null,
 * skips unknown names and builds the result through the package-private constructor. The default
 * setters mutate adapter state that later reads copy, so they must run before the reads they are
 * meant to affect.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

import java.time.LocalDate;

@SuppressWarnings("unused")
final class AutoValue_VWInvestmentDetails extends $AutoValue_VWInvestmentDetails {
    AutoValue_VWInvestmentDetails(
            final String accountDescription, final BigDecimal amount,
            final String frequency, final String frequencyDescription, final String status, final LocalDate date,
            final String scheduledTransactionType) {
        super(accountDescription, amount, frequency, frequencyDescription, status, date, scheduledTransactionType);
    }

    /**
     * Handles VWInvestmentDetails: seven fields in one flat object. The date field uses whatever
     * adapter the Gson instance supplies for LocalDate, so the JSON shape of that value is decided there,
     * not here.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWInvestmentDetails> {
        private final TypeAdapter<String> accountDescriptionAdapter;
        private final TypeAdapter<BigDecimal> amountAdapter;
        private final TypeAdapter<String> frequencyAdapter;
        private final TypeAdapter<String> frequencyDescriptionAdapter;
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<LocalDate> dateAdapter;
        private final TypeAdapter<String> scheduledTransactionTypeAdapter;
        /**
         * Each default fills its member when a read finds that member missing or null. Defaults
         * are used by reference, and all of them start as null.
         */
        private String defaultAccountDescription = null;
        private BigDecimal defaultAmount = null;
        private String defaultFrequency = null;
        private String defaultFrequencyDescription = null;
        private String defaultStatus = null;
        private LocalDate defaultDate = null;
        private String defaultScheduledTransactionType = null;

        public GsonTypeAdapter(final Gson gson) {
            this.accountDescriptionAdapter = gson.getAdapter(String.class);
            // Gson's BigDecimal adapter reads the number from its text, so 0.1 arrives exactly
            // instead of as the nearest double, and 10.50 keeps a scale of 2.
            this.amountAdapter = gson.getAdapter(BigDecimal.class);
            this.frequencyAdapter = gson.getAdapter(String.class);
            this.frequencyDescriptionAdapter = gson.getAdapter(String.class);
            this.statusAdapter = gson.getAdapter(String.class);
            this.dateAdapter = gson.getAdapter(LocalDate.class);
            this.scheduledTransactionTypeAdapter = gson.getAdapter(String.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final VWInvestmentDetails object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountDescription");
            this.accountDescriptionAdapter.write(jsonWriter, object.accountDescription());
            jsonWriter.name("amount");
            // The amount is written from its BigDecimal text, so its scale is kept; a null amount
            // is handed to the delegate like any other null member.
            this.amountAdapter.write(jsonWriter, object.amount());
            jsonWriter.name("frequency");
            this.frequencyAdapter.write(jsonWriter, object.frequency());
            jsonWriter.name("frequencyDescription");
            this.frequencyDescriptionAdapter.write(jsonWriter, object.frequencyDescription());
            jsonWriter.name("status");
            this.statusAdapter.write(jsonWriter, object.status());
            jsonWriter.name("date");
            this.dateAdapter.write(jsonWriter, object.date());
            jsonWriter.name("scheduledTransactionType");
            this.scheduledTransactionTypeAdapter.write(jsonWriter, object.scheduledTransactionType());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public VWInvestmentDetails read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals start from the defaults as they stand when this read begins, so a setter
            // called during a read does not affect it.
            String accountDescription = this.defaultAccountDescription;
            BigDecimal amount = this.defaultAmount;
            String frequency = this.defaultFrequency;
            String frequencyDescription = this.defaultFrequencyDescription;
            String status = this.defaultStatus;
            LocalDate date = this.defaultDate;
            String scheduledTransactionType = this.defaultScheduledTransactionType;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // An explicit null keeps the default: with setDefaultStatus("ACTIVE"),
                // {"status":null} reads back status "ACTIVE", not null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "accountDescription": {
                        accountDescription = this.accountDescriptionAdapter.read(jsonReader);
                        break;
                    }
                    case "amount": {
                        // A malformed number makes the BigDecimal delegate throw, and the read
                        // stops there without building an object.
                        amount = this.amountAdapter.read(jsonReader);
                        break;
                    }
                    case "frequency": {
                        frequency = this.frequencyAdapter.read(jsonReader);
                        break;
                    }
                    case "frequencyDescription": {
                        frequencyDescription = this.frequencyDescriptionAdapter.read(jsonReader);
                        break;
                    }
                    case "status": {
                        status = this.statusAdapter.read(jsonReader);
                        break;
                    }
                    case "date": {
                        // The date delegate must consume exactly one value, whatever its JSON
                        // shape, or the loop would misread the next member name.
                        date = this.dateAdapter.read(jsonReader);
                        break;
                    }
                    case "scheduledTransactionType": {
                        scheduledTransactionType = this.scheduledTransactionTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown members are skipped whole, and a repeated known name overwrites, so
                    // the last value wins.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Five of the seven arguments are String, so this order must match the constructor's
            // parameters exactly; swapping frequency and frequencyDescription, for instance, would
            // compile and silently move the values.
            return new AutoValue_VWInvestmentDetails(accountDescription, amount, frequency, frequencyDescription,
                    status, date, scheduledTransactionType);
        }

        /**
         * Each setter returns this so defaults can be chained, and it changes only reads that
         * start afterwards.
         */
        public GsonTypeAdapter setDefaultAccountDescription(final String defaultAccountDescription) {
            this.defaultAccountDescription = defaultAccountDescription;
            return this;
        }

        public GsonTypeAdapter setDefaultAmount(final BigDecimal defaultAmount) {
            this.defaultAmount = defaultAmount;
            return this;
        }

        public GsonTypeAdapter setDefaultFrequency(final String defaultFrequency) {
            this.defaultFrequency = defaultFrequency;
            return this;
        }

        public GsonTypeAdapter setDefaultFrequencyDescription(final String defaultFrequencyDescription) {
            this.defaultFrequencyDescription = defaultFrequencyDescription;
            return this;
        }

        public GsonTypeAdapter setDefaultStatus(final String defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }

        public GsonTypeAdapter setDefaultDate(final LocalDate defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public GsonTypeAdapter setDefaultScheduledTransactionType(final String defaultScheduledTransactionType) {
            this.defaultScheduledTransactionType = defaultScheduledTransactionType;
            return this;
        }
    }
}
