/*
 * Converts a VWScheduledTransactionsResponse to and from a JSON object with four keys: a payDate
 * string, a nested VWSOTransactions under scheduledOuts, a BigDecimal scheduledOutTotal and an int
 * nextCheckNumber. The nested GsonTypeAdapter writes the keys in a fixed order, reads them in any
 * order, and fetches each value adapter from Gson on first use, caching it in a volatile field.
 * The nested transactions object goes to whatever adapter Gson resolves for VWSOTransactions, so
 * its list contents are handled there.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWScheduledTransactionsResponse extends $AutoValue_VWScheduledTransactionsResponse {
    /**
     * nextCheckNumber is a primitive, so a built value always has one, 0 when the read input omits
     * it.
     */
    public AutoValue_VWScheduledTransactionsResponse(
            String payDate,
            @Nullable VWSOTransactions scheduledOuts,
            @Nullable BigDecimal scheduledOutTotal,
            int nextCheckNumber) {
        super(
                payDate,
                scheduledOuts,
                scheduledOutTotal,
                nextCheckNumber);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWScheduledTransactionsResponse> {
        private final Gson gson;
        /**
         * Filled on first use and shared by write and read; volatile so a stored adapter is
         * visible to other threads.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<VWSOTransactions> scheduledOutsAdapter;
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        /**
         * Works on boxed Integer, so the int field is boxed on write and unboxed on read.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Unlike the nullable fields, nextCheckNumber has no null branch and is always written as
         * a number, 0 included.
         */
        @Override
        public void write(JsonWriter jsonWriter, VWScheduledTransactionsResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("payDate");
            if (object.payDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter =
                        this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.payDate());
            }
            jsonWriter.name("scheduledOuts");
            if (object.scheduledOuts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VWSOTransactions> scheduledOutsAdapter =
                        this.scheduledOutsAdapter;
                if (scheduledOutsAdapter == null) {
                    // Looked up by class through Gson, so the adapter Gson has registered for
                    // VWSOTransactions writes the nested object.
                    scheduledOutsAdapter = gson.getAdapter(VWSOTransactions.class);
                    this.scheduledOutsAdapter = scheduledOutsAdapter;
                }
                scheduledOutsAdapter.write(jsonWriter, object.scheduledOuts());
            }
            jsonWriter.name("scheduledOutTotal");
            if (object.scheduledOutTotal() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter =
                        this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    // Gson's built-in BigDecimal adapter keeps the exact decimal value, so a total
                    // such as 10.10 is not rounded through a double.
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.scheduledOutTotal());
            }
            jsonWriter.name("nextCheckNumber");
            TypeAdapter<Integer> integerAdapter =
                    this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(jsonWriter, object.nextCheckNumber());
            jsonWriter.endObject();
        }

        /**
         * Missing or null keys leave payDate, scheduledOuts and scheduledOutTotal null and
         * nextCheckNumber 0; unknown keys are skipped whole and a repeated key keeps its last
         * value. Example: {"nextCheckNumber":1042,"extra":{}} gives payDate null, scheduledOuts
         * null, total null and 1042.
         */
        @Override
        public VWScheduledTransactionsResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String payDate = null;
            VWSOTransactions scheduledOuts = null;
            BigDecimal scheduledOutTotal = null;
            int nextCheckNumber = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping nulls here also guards the int unboxing below: Gson's Integer adapter
                // returns null for a JSON null, which assigning to an int would turn into a
                // NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "payDate": {
                        TypeAdapter<String> stringAdapter =
                                this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        payDate = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "scheduledOuts": {
                        TypeAdapter<VWSOTransactions> scheduledOutsAdapter =
                                this.scheduledOutsAdapter;
                        if (scheduledOutsAdapter == null) {
                            // A JSON null for scheduledOuts never reaches this adapter, since it
                            // is consumed before the switch.
                            scheduledOutsAdapter = gson.getAdapter(VWSOTransactions.class);
                            this.scheduledOutsAdapter = scheduledOutsAdapter;
                        }
                        scheduledOuts = scheduledOutsAdapter.read(jsonReader);
                        continue;
                    }
                    case "scheduledOutTotal": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter =
                                this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        scheduledOutTotal = bigDecimalAdapter.read(jsonReader);
                        continue;
                    }
                    case "nextCheckNumber": {
                        TypeAdapter<Integer> integerAdapter =
                                this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // Unboxed into the int; a value outside the int range or with a fraction
                        // such as 3.5 makes Gson's Integer adapter throw rather than truncate.
                        nextCheckNumber = integerAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Consumes the whole unknown value so the loop resumes at the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // A response is returned even for {}, with only the int set, to 0.
            return new AutoValue_VWScheduledTransactionsResponse(
                    payDate,
                    scheduledOuts,
                    scheduledOutTotal,
                    nextCheckNumber);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWScheduledTransactionsResponse" + ")";
        }
    }
}
