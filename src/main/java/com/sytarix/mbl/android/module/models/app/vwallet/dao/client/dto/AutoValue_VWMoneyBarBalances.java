/*
 * Converts VWMoneyBarBalances values to and from a JSON object with three decimal fields:
 * scheduledOutBalance, freeBalance and savingsListBalance. The nested GsonTypeAdapter writes the
 * fields in that fixed order. It reads them back in any order into three locals, then builds the
 * value through this class's constructor. Both directions get the BigDecimal adapter from the Gson
 * instance on first use and keep it in one field shared by all three amounts. A null object maps
 * to JSON null, and a null or absent amount stays null.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWMoneyBarBalances extends $AutoValue_VWMoneyBarBalances {

    /**
     * Only forwards the three amounts to the superclass in this order; read() relies on that order
     * when it passes v0, v1 and v2.
     */
    public AutoValue_VWMoneyBarBalances(
            final
            BigDecimal scheduledOutBalance,
            final
            BigDecimal freeBalance,
            final
            BigDecimal savingsListBalance
    ) {
        super(scheduledOutBalance, freeBalance, savingsListBalance);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWMoneyBarBalances> {

        private final Gson gson;

        /**
         * Filled on first use by write() or read(). It is volatile so a stored adapter is seen by
         * other threads without locking; a race only means gson.getAdapter may run more than once.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWMoneyBarBalances" + ")";
        }

        @Override
        public void write(final JsonWriter jsonWriter, final VWMoneyBarBalances auto) throws IOException {
            if (auto == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("scheduledOutBalance");
            // A null amount is emitted with nullValue instead of going through the BigDecimal
            // adapter. Whether the name is then kept in the output depends on the writer's
            // serializeNulls setting.
            if (auto.scheduledOutBalance() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the field to a local means the null check and the write use the same
                // reference, even if another thread sets the field in between.
                TypeAdapter<BigDecimal> tmpAdapter = this.bigDecimalAdapter;
                if (tmpAdapter == null) {
                    tmpAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = tmpAdapter;
                }
                tmpAdapter.write(jsonWriter, auto.scheduledOutBalance());
            }
            jsonWriter.name("freeBalance");
            if (auto.freeBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> tmpAdapter = this.bigDecimalAdapter;
                if (tmpAdapter == null) {
                    tmpAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = tmpAdapter;
                }
                tmpAdapter.write(jsonWriter, auto.freeBalance());
            }
            jsonWriter.name("savingsListBalance");
            if (auto.savingsListBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> tmpAdapter = this.bigDecimalAdapter;
                if (tmpAdapter == null) {
                    tmpAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = tmpAdapter;
                }
                tmpAdapter.write(jsonWriter, auto.savingsListBalance());
            }
            jsonWriter.endObject();
        }

        @Override
        public VWMoneyBarBalances read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            BigDecimal v0 = null;
            BigDecimal v1 = null;
            BigDecimal v2 = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and skipped, so that amount keeps its null
                // starting value, just as when the key is absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example: {"freeBalance": 12.5, "note": "x", "freeBalance": 3} sets v1 to 12.5
                // and then to 3, so a repeated key keeps its last value, while note falls to the
                // default branch and is skipped.
                switch (_name) {
                    case "scheduledOutBalance": {
                        TypeAdapter<BigDecimal> tmpAdapter = this.bigDecimalAdapter;
                        if (tmpAdapter == null) {
                            tmpAdapter = gson.getAdapter(BigDecimal.class);
                            bigDecimalAdapter = tmpAdapter;
                        }
                        v0 = tmpAdapter.read(jsonReader);
                        break;
                    }
                    case "freeBalance": {
                        TypeAdapter<BigDecimal> tmpAdapter = this.bigDecimalAdapter;
                        if (tmpAdapter == null) {
                            tmpAdapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = tmpAdapter;
                        }
                        v1 = tmpAdapter.read(jsonReader);
                        break;
                    }
                    case "savingsListBalance": {
                        TypeAdapter<BigDecimal> tmpAdapter = this.bigDecimalAdapter;
                        if (tmpAdapter == null) {
                            tmpAdapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = tmpAdapter;
                        }
                        v2 = tmpAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_VWMoneyBarBalances(
                    v0,
                    v1,
                    v2
            );
        }
    }

}
