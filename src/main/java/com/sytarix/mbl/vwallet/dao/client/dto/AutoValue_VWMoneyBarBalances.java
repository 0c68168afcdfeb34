/*
 * Converts VWMoneyBarBalances values to and from a flat JSON object with three decimal members:
 * scheduledOutBalance, freeBalance and savingsListBalance. The nested adapter writes all three
 * names in a fixed order through Gson's BigDecimal adapter. Reading starts from per-member
 * defaults, replaces each only with a non-null number, skips unknown names and builds the result
 * through the package-private constructor.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

@SuppressWarnings("unused")
final class AutoValue_VWMoneyBarBalances extends $AutoValue_VWMoneyBarBalances {
    AutoValue_VWMoneyBarBalances(
        final BigDecimal scheduledOutBalance, final BigDecimal freeBalance,
        final BigDecimal savingsListBalance) {
        super(scheduledOutBalance, freeBalance, savingsListBalance);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWMoneyBarBalances> {
        /**
         * All three delegates are Gson's BigDecimal adapter, which reads a number from its text,
         * so 12.30 keeps scale 2 instead of passing through a double.
         */
        private final TypeAdapter<BigDecimal> scheduledOutBalanceAdapter;
        private final TypeAdapter<BigDecimal> freeBalanceAdapter;
        private final TypeAdapter<BigDecimal> savingsListBalanceAdapter;
        /**
         * Used for a member that is missing or null on read; these are null until set and are
         * shared by reference across reads.
         */
        private BigDecimal defaultScheduledOutBalance = null;
        private BigDecimal defaultFreeBalance = null;
        private BigDecimal defaultSavingsListBalance = null;

        public GsonTypeAdapter(final Gson gson) {
            this.scheduledOutBalanceAdapter = gson.getAdapter(BigDecimal.class);
            this.freeBalanceAdapter = gson.getAdapter(BigDecimal.class);
            this.savingsListBalanceAdapter = gson.getAdapter(BigDecimal.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final VWMoneyBarBalances object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("scheduledOutBalance");
            // A null balance is still written through the delegate, so the writer's serializeNulls
            // setting decides whether the name appears with null or is dropped.
            this.scheduledOutBalanceAdapter.write(jsonWriter, object.scheduledOutBalance());
            jsonWriter.name("freeBalance");
            this.freeBalanceAdapter.write(jsonWriter, object.freeBalance());
            jsonWriter.name("savingsListBalance");
            this.savingsListBalanceAdapter.write(jsonWriter, object.savingsListBalance());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public VWMoneyBarBalances read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            BigDecimal scheduledOutBalance = this.defaultScheduledOutBalance;
            BigDecimal freeBalance = this.defaultFreeBalance;
            BigDecimal savingsListBalance = this.defaultSavingsListBalance;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // An explicit null leaves the default in place, so {"freeBalance":null} and {}
                // both give the default free balance.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "scheduledOutBalance": {
                        scheduledOutBalance = this.scheduledOutBalanceAdapter.read(jsonReader);
                        break;
                    }
                    case "freeBalance": {
                        freeBalance = this.freeBalanceAdapter.read(jsonReader);
                        break;
                    }
                    case "savingsListBalance": {
                        savingsListBalance = this.savingsListBalanceAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown members are skipped with their whole value, and a repeated known
                    // name overwrites the earlier value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // All three arguments are BigDecimal, so the order must follow the constructor's
            // parameters; swapping two would compile and silently exchange the balances.
            return new AutoValue_VWMoneyBarBalances(scheduledOutBalance, freeBalance, savingsListBalance);
        }

        /**
         * Each setter returns this for chaining and affects only reads that start after the call.
         */
        public GsonTypeAdapter setDefaultFreeBalance(final BigDecimal defaultFreeBalance) {
            this.defaultFreeBalance = defaultFreeBalance;
            return this;
        }

        public GsonTypeAdapter setDefaultSavingsListBalance(final BigDecimal defaultSavingsListBalance) {
            this.defaultSavingsListBalance = defaultSavingsListBalance;
            return this;
        }

        public GsonTypeAdapter setDefaultScheduledOutBalance(final BigDecimal defaultScheduledOutBalance) {
            this.defaultScheduledOutBalance = defaultScheduledOutBalance;
            return this;
        }
    }
}
