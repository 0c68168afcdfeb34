/*
 * Converts InvestmentAccount values to and from JSON with Gson, mapping a nullable accountType
 * string, two primitive boolean flags and a BigDecimal balance. GsonTypeAdapter writes all four
 * names. On reading, it fills locals that start at null or false, then builds an
 * AutoValue_InvestmentAccount in the constructor's argument order. The String, Boolean and
 * BigDecimal adapters are fetched from Gson on first use and cached in volatile fields that read
 * and write share.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_InvestmentAccount extends $AutoValue_InvestmentAccount {

    /**
     * The parameter order (accountType, intradayCustomer, balance, privateBankingCustomer) must
     * match the order of the locals that read() passes.
     */
    public AutoValue_InvestmentAccount(@Nullable String accountType, boolean intradayCustomer, BigDecimal balance, boolean privateBankingCustomer) {
        super(accountType, intradayCustomer, balance, privateBankingCustomer);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<InvestmentAccount> {
        private final Gson gson;
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null InvestmentAccount becomes a JSON null. Otherwise the four names are written in
         * fixed order.
         */
        @Override
        public void write(JsonWriter jsonWriter, InvestmentAccount object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountType");
            if (object.accountType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.accountType());
            }
            jsonWriter.name("intradayCustomer");
            // The flags are primitives, so unlike the other fields they cannot be null and are
            // always written, boxed to Boolean for the adapter.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.intradayCustomer());
            jsonWriter.name("balance");
            // A null balance is written as a JSON null rather than being handed to the BigDecimal
            // adapter.
            if (object.balance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.balance());
            }
            jsonWriter.name("privateBankingCustomer");
            TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
            if (booleanAdapter2 == null) {
                booleanAdapter2 = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter2;
            }
            booleanAdapter2.write(jsonWriter, object.privateBankingCustomer());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "InvestmentAccount" + ")";
        }

        /**
         * A top-level null returns null. A missing or null-valued flag stays false, and a missing
         * or null accountType or balance stays null. For example, {"intradayCustomer":null} leaves
         * both flags false.
         */
        @Override
        public InvestmentAccount read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String readString = null;
            boolean readBoolean = false;
            BigDecimal readBigDecimal = null;
            boolean readBoolean2 = false;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 tags a name other than the four known ones, and that name's value ends
                    // at skipValue below.
                    char c = 65535;
                    if (nextName.equals("accountType")) {
                        c = 0;
                    } else if (nextName.equals("intradayCustomer")) {
                        c = 1;
                    } else if (nextName.equals("balance")) {
                        c = 2;
                    } else if (nextName.equals("privateBankingCustomer")) {
                        c = 3;
                    }
                    if (c == 0) {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        readString = stringAdapter.read(jsonReader);
                    } else if (c == 1) {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // booleanValue runs on the adapter's result. A JSON null never reaches
                        // this point because null values are consumed above. Gson's Boolean
                        // adapter also accepts a string value and parses it with
                        // Boolean.parseBoolean.
                        readBoolean = booleanAdapter.read(jsonReader).booleanValue();
                    } else if (c == 2) {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        readBigDecimal = bigDecimalAdapter.read(jsonReader);
                    } else if (c != 3) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
                        if (booleanAdapter2 == null) {
                            booleanAdapter2 = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter2;
                        }
                        readBoolean2 = booleanAdapter2.read(jsonReader).booleanValue();
                    }
                }
            }
            // The instance is built only after the closing brace is read, so a truncated object
            // throws from the reader instead of returning partial data.
            jsonReader.endObject();
            return new AutoValue_InvestmentAccount(readString, readBoolean, readBigDecimal, readBoolean2);
        }
    }
}
