/*
 * Concrete value class for AccountCashFlowResponse holding three BigDecimal amounts, with a Gson
 * adapter that maps them to the JSON keys cashIn, cashOut and netCashFlow. Writing always emits
 * all three keys and writes null amounts as JSON null. Reading accepts the keys in any order,
 * skips unknown keys and null values, and leaves any missing amount null. Both directions share
 * one BigDecimal adapter, fetched from the Gson instance on first use and cached in a volatile
 * field.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_AccountCashFlowResponse extends $AutoValue_AccountCashFlowResponse {
    public AutoValue_AccountCashFlowResponse(BigDecimal cashIn, BigDecimal cashOut, BigDecimal netCashFlow) {
        super(cashIn, cashOut, netCashFlow);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AccountCashFlowResponse> {

        private final Gson gson;
        /**
         * Filled on first use; if two threads race, each may fetch and store an adapter, and
         * either one does the same work.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, AccountCashFlowResponse object) throws IOException {
            // A null response is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("cashIn");
            if (object.cashIn() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, so the null check and the write use
                // the same adapter.
                TypeAdapter<BigDecimal> tmpAdapter = bigDecimalAdapter;
                if (tmpAdapter == null) {
                    tmpAdapter = gson.getAdapter(BigDecimal.class);
                    bigDecimalAdapter = tmpAdapter;
                }
                tmpAdapter.write(jsonWriter, object.cashIn());
            }
            jsonWriter.name("cashOut");
            if (object.cashOut() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> tmpAdapter = bigDecimalAdapter;
                if (tmpAdapter == null) {
                    tmpAdapter = gson.getAdapter(BigDecimal.class);
                    bigDecimalAdapter = tmpAdapter;
                }
                tmpAdapter.write(jsonWriter, object.cashOut());
            }
            jsonWriter.name("netCashFlow");
            if (object.netCashFlow() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> tmpAdapter = bigDecimalAdapter;
                if (tmpAdapter == null) {
                    tmpAdapter = gson.getAdapter(BigDecimal.class);
                    bigDecimalAdapter = tmpAdapter;
                }
                tmpAdapter.write(jsonWriter, object.netCashFlow());
            }
            jsonWriter.endObject();
        }

        @Override
        public AccountCashFlowResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null response, not an object with null fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            BigDecimal cashIn = null;
            BigDecimal cashOut = null;
            BigDecimal netCashFlow = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member is consumed and skipped, so {"cashIn": null} gives the same result
                // as leaving cashIn out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value replaces the earlier one.
                switch (_name) {
                    case "cashIn": {
                        TypeAdapter<BigDecimal> tmpAdapter = bigDecimalAdapter;
                        if (tmpAdapter == null) {
                            tmpAdapter = gson.getAdapter(BigDecimal.class);
                            bigDecimalAdapter = tmpAdapter;
                        }
                        cashIn = tmpAdapter.read(jsonReader);
                        break;
                    }
                    case "cashOut": {
                        TypeAdapter<BigDecimal> tmpAdapter = bigDecimalAdapter;
                        if (tmpAdapter == null) {
                            tmpAdapter = gson.getAdapter(BigDecimal.class);
                            bigDecimalAdapter = tmpAdapter;
                        }
                        cashOut = tmpAdapter.read(jsonReader);
                        break;
                    }
                    case "netCashFlow": {
                        TypeAdapter<BigDecimal> tmpAdapter = bigDecimalAdapter;
                        if (tmpAdapter == null) {
                            tmpAdapter = gson.getAdapter(BigDecimal.class);
                            bigDecimalAdapter = tmpAdapter;
                        }
                        netCashFlow = tmpAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown members are skipped whole, so {"cashIn": 10.50, "currency": "USD"}
                    // gives cashIn 10.50 with cashOut and netCashFlow null.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AccountCashFlowResponse(cashIn, cashOut, netCashFlow);
        }

        @Override
        public String toString() {
            // Names the handled type, which helps when Gson's adapter chain is printed or logged.
            return "TypeAdapter(" + "AccountCashFlowResponse" + ")";
        }
    }

}
