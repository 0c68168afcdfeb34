/*
 * Converts investment details to and from JSON through Gson: an account description, amount,
 * frequency and its description, a status, an OffsetDateTime and a scheduled transaction type. The
 * subclass forwards all seven values to the generated base class. Read does not call this
 * constructor, unlike the other adapters here. Instead it fills the builder of the generated base
 * class key by key and finishes with build(). String, BigDecimal and OffsetDateTime adapters are
 * looked up from the Gson instance on first use and cached in volatile fields, and the String one
 * is shared by five properties.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWInvestmentDetails extends $AutoValue_VWInvestmentDetails {

    public AutoValue_VWInvestmentDetails(@Nullable String accountDescription, BigDecimal amount, String frequency,
            String frequencyDescription, String status, @Nullable OffsetDateTime date,
            @Nullable String scheduledTransactionType) {
        super(accountDescription, amount, frequency, frequencyDescription, status, date, scheduledTransactionType);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWInvestmentDetails> {
        private final Gson gson;
        /**
         * Shared by accountDescription, frequency, frequencyDescription, status and
         * scheduledTransactionType, so whichever is handled first fills it for the rest.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        /**
         * Filled only the first time a non-null date is written or read, and used by the date
         * property alone.
         */
        private volatile TypeAdapter<OffsetDateTime> offsetDateTimeAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, VWInvestmentDetails object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountDescription");
            if (object.accountDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.accountDescription());
            }
            jsonWriter.name("amount");
            // The test is the reverse of the other properties' but has the same effect: a null
            // amount becomes an explicit JSON null, and otherwise the cached BigDecimal adapter
            // writes it.
            if (object.amount() != null) {
                TypeAdapter<BigDecimal> adapter = this.bigDecimalAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = adapter;
                }
                adapter.write(jsonWriter, object.amount());
            } else {
                jsonWriter.nullValue();
            }
            jsonWriter.name("frequency");
            if (object.frequency() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.frequency());
            }

            jsonWriter.name("frequencyDescription");
            if (object.frequencyDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.frequencyDescription());
            }
            jsonWriter.name("status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.status());
            }
            // The date goes through whatever adapter the Gson instance resolves for
            // OffsetDateTime, so its text form in the JSON is decided there and not in this
            // method.
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> adapter = this.offsetDateTimeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = adapter;
                }
                adapter.write(jsonWriter, object.date());
            }
            jsonWriter.name("scheduledTransactionType");
            if (object.scheduledTransactionType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.scheduledTransactionType());
            }
            // All seven properties have been written by this point, nulls included, so the output
            // always carries all seven keys.
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public VWInvestmentDetails read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            // Properties are collected on the builder as they arrive, so JSON key order does not
            // matter, and a repeated key keeps its last value.
            VWInvestmentDetails.Builder builder = new $AutoValue_VWInvestmentDetails.Builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed here and the builder setter is never called, so that
                // property stays unset rather than being set to null.
                // {"amount":null,"status":"ACTIVE"} reaches build() with only status set.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    case "accountDescription": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        builder.accountDescription(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "amount": {
                        TypeAdapter<BigDecimal> adapter = this.bigDecimalAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = adapter;
                        }
                        builder.amount(adapter.read(jsonReader));
                        break;
                    }
                    case "frequency": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        builder.frequency(adapter.read(jsonReader));
                        break;
                    }
                    case "frequencyDescription": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        builder.frequencyDescription(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "status": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        builder.status(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "date": {
                        TypeAdapter<OffsetDateTime> adapter = this.offsetDateTimeAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(OffsetDateTime.class);
                            this.offsetDateTimeAdapter = adapter;
                        }
                        // The parsed OffsetDateTime is handed to the builder as returned by the
                        // adapter, with no offset or zone adjustment here.
                        builder.date(adapter.read(jsonReader));
                        break;
                    }
                    case "scheduledTransactionType": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        builder.scheduledTransactionType(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    default: {
                        // Keys outside the seven known names are skipped together with their
                        // nested content.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // build() runs on whatever subset of properties appeared with non-null values. How it
            // treats the unset ones, including the four without @Nullable, is decided by the
            // builder, not by this loop.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWInvestmentDetails" + ")";
        }
    }
}
