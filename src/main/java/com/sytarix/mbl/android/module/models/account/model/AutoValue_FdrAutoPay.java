/*
 * Converts FdrAutoPay values to and from JSON objects with Gson. GsonTypeAdapter writes the five
 * properties under fixed names. On reading, it collects them in locals and then builds an
 * AutoValue_FdrAutoPay, whose constructor hands all five to its superclass in the same order. The
 * String and BigDecimal adapters are looked up from the Gson instance on first use and cached in
 * volatile fields that read and write share.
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

final class AutoValue_FdrAutoPay extends $AutoValue_FdrAutoPay {

    /**
     * The argument order must match the order in which read() passes its locals: routingNumber,
     * fromAccountNumber, paymentInstruction, scheduledDate, paymentAmount.
     */
    public AutoValue_FdrAutoPay(
            String routingNumber,
            String fromAccountNumber,
            @Nullable String paymentInstruction,
            String scheduledDate,
            @Nullable BigDecimal paymentAmount) {
        super(routingNumber, fromAccountNumber, paymentInstruction, scheduledDate, paymentAmount);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FdrAutoPay> {
        private final Gson gson;
        /**
         * Volatile so that an adapter cached by one thread is visible to others. If two threads
         * race, each fetches its own from Gson and the last store wins.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null FdrAutoPay becomes a JSON null. Otherwise every name is written in this fixed
         * order, even when its value is null. Whether a null-valued name actually appears in the
         * output depends on the JsonWriter's serializeNulls setting.
         */
        @Override
        public void write(JsonWriter jsonWriter, FdrAutoPay object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("routingNumber");
            if (object.routingNumber() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied to a local so the null check and the write use the
                // same reference. The same pattern repeats for each property below.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.routingNumber());
            }
            jsonWriter.name("fromAccountNumber");
            if (object.fromAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.fromAccountNumber());
            }
            jsonWriter.name("paymentInstruction");
            if (object.paymentInstruction() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.paymentInstruction());
            }
            jsonWriter.name("scheduledDate");
            if (object.scheduledDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, object.scheduledDate());
            }
            jsonWriter.name("paymentAmount");
            if (object.paymentAmount() == null) {
                jsonWriter.nullValue();
            } else {
                // paymentAmount goes through Gson's BigDecimal adapter, so its decimal digits are
                // written as held, without passing through a double.
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.paymentAmount());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FdrAutoPay" + ")";
        }

        /**
         * A top-level JSON null yields null instead of an instance. Names may arrive in any order,
         * and a later duplicate overwrites the earlier value. A missing name leaves its local at
         * null.
         */
        @Override
        public FdrAutoPay read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String readString = null;
            String readString2 = null;
            String readString3 = null;
            String readString4 = null;
            BigDecimal readBigDecimal = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed here and leaves the local unchanged, so
                // {"routingNumber":null} gives the same result as leaving routingNumber out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 marks an unrecognised name. It matches none of the codes 0 to 4 and
                    // ends at skipValue, which discards the whole value even if it is an object or
                    // array.
                    char c = 65535;
                    if (nextName.equals("routingNumber")) {
                        c = 0;
                    } else if (nextName.equals("fromAccountNumber")) {
                        c = 1;
                    } else if (nextName.equals("paymentInstruction")) {
                        c = 2;
                    } else if (nextName.equals("scheduledDate")) {
                        c = 3;
                    } else if (nextName.equals("paymentAmount")) {
                        c = 4;
                    }
                    // Code 0 (routingNumber) is handled by the final else below, while the nested
                    // chain covers codes 1 to 4 and sends anything else to skipValue. For example,
                    // "paymentAmount" sets c to 4 and reaches the BigDecimal branch.
                    if (c != 0) {
                        if (c == 1) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            readString2 = stringAdapter.read(jsonReader);
                        } else if (c == 2) {
                            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                            if (stringAdapter2 == null) {
                                stringAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter2;
                            }
                            readString3 = stringAdapter2.read(jsonReader);
                        } else if (c == 3) {
                            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                            if (stringAdapter3 == null) {
                                stringAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter3;
                            }
                            readString4 = stringAdapter3.read(jsonReader);
                        } else if (c != 4) {
                            jsonReader.skipValue();
                        } else {
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            readBigDecimal = bigDecimalAdapter.read(jsonReader);
                        }
                    } else {
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            stringAdapter4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter4;
                        }
                        readString = stringAdapter4.read(jsonReader);
                    }
                }
            }
            // endObject expects every member to have been consumed, which the loop ensures by
            // reading or skipping each value.
            jsonReader.endObject();
            return new AutoValue_FdrAutoPay(readString, readString2, readString3, readString4, readBigDecimal);
        }
    }
}
