/*
 * Converts RecurringPayment values to and from a JSON object with eleven keys, through the nested
 * GsonTypeAdapter, which receives a Gson instance when it is built. write emits every key in one
 * fixed order, and read accepts the keys in any order, so a value written here reads back with the
 * same fields. Both methods share five lazily filled adapter fields, one per Java type, and
 * several properties reuse the same field; for example, all five String properties go through
 * string_adapter. The outer class's constructor only forwards its eleven arguments to its
 * superclass in the same order.
 */
package com.sytarix.mbl.android.module.models.billpay;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_RecurringPayment extends $AutoValue_RecurringPayment {

    /**
     * The only mutable state is the cached adapters, so one instance can serve many reads and
     * writes. The volatile fields make an adapter stored by one thread visible to the others, and
     * a race at worst means two threads each ask Gson for the adapter and one result is kept.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RecurringPayment> {

        /**
         * Supplies the per-type adapters, so whatever adapters are registered on this Gson decide
         * how amounts, dates and the other values are encoded.
         */
        private final Gson gson;
        /**
         * Each of these starts null and is filled on first use by either write or read, and then
         * both methods reuse it.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private volatile TypeAdapter<Integer> integer_adapter;
        /**
         * Gson itself has no java.time adapter, so the date text format depends on the
         * OffsetDateTime adapter registered on this Gson.
         */
        private volatile TypeAdapter<OffsetDateTime> offsetDateTime_adapter;
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, RecurringPayment object) throws IOException {
            if ( object == null ) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("modelId");
                if ( object.modelId() == null ) {
                    jsonWriter.nullValue();
                } else {
                    // The field is read once into a local, so the null check and the write call
                    // see the same adapter even if another thread stores into the field in
                    // between.
                    TypeAdapter<String> tempTypeAdapter = this.string_adapter;
                    if ( tempTypeAdapter == null ) {
                        tempTypeAdapter = gson.getAdapter(String.class);
                        this.string_adapter = tempTypeAdapter;
                    }
                    tempTypeAdapter.write(jsonWriter, object.modelId());
                }
                jsonWriter.name("payeeId");
                if ( object.payeeId() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> tempTypeAdapter1 = this.string_adapter;
                    if ( tempTypeAdapter1 == null ) {
                        tempTypeAdapter1 = gson.getAdapter(String.class);
                        this.string_adapter = tempTypeAdapter1;
                    }
                    tempTypeAdapter1.write(jsonWriter, object.payeeId());
                }
                jsonWriter.name("fromAccountId");
                if ( object.fromAccountId() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> tempTypeAdapter2 = this.string_adapter;
                    if ( tempTypeAdapter2 == null ) {
                        tempTypeAdapter2 = gson.getAdapter(String.class);
                        this.string_adapter = tempTypeAdapter2;
                    }
                    tempTypeAdapter2.write(jsonWriter, object.fromAccountId());
                }
                // Gson's BigDecimal adapter writes the number's own digits, so 10.50 is written as
                // 10.50 with its scale rather than passing through a double.
                jsonWriter.name("initialPaymentAmount");
                if ( object.initialPaymentAmount() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<BigDecimal> tempTypeAdapter3 = this.bigDecimal_adapter;
                    if ( tempTypeAdapter3 == null ) {
                        tempTypeAdapter3 = gson.getAdapter(BigDecimal.class);
                        this.bigDecimal_adapter = tempTypeAdapter3;
                    }
                    tempTypeAdapter3.write(jsonWriter, object.initialPaymentAmount());
                }
                jsonWriter.name("finalPaymentAmount");
                if ( object.finalPaymentAmount() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<BigDecimal> tempTypeAdapter4 = this.bigDecimal_adapter;
                    if ( tempTypeAdapter4 == null ) {
                        tempTypeAdapter4 = gson.getAdapter(BigDecimal.class);
                        this.bigDecimal_adapter = tempTypeAdapter4;
                    }
                    tempTypeAdapter4.write(jsonWriter, object.finalPaymentAmount());
                }
                // isIndefinite is a boxed Boolean, so besides true and false it can be null, and
                // then it follows the same null rule as the other keys.
                jsonWriter.name("isIndefinite");
                if ( object.isIndefinite() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<Boolean> tempTypeAdapter5 = this.boolean__adapter;
                    if ( tempTypeAdapter5 == null ) {
                        tempTypeAdapter5 = gson.getAdapter(Boolean.class);
                        this.boolean__adapter = tempTypeAdapter5;
                    }
                    tempTypeAdapter5.write(jsonWriter, object.isIndefinite());
                }
                jsonWriter.name("nextPaymentDate");
                if ( object.nextPaymentDate() == null ) {
                    jsonWriter.nullValue();
                } else {
                    // The same cached date adapter serves both nextPaymentDate and
                    // finalPaymentDate, so both dates always share one text format.
                    TypeAdapter<OffsetDateTime> tempTypeAdapter6 = this.offsetDateTime_adapter;
                    if ( tempTypeAdapter6 == null ) {
                        tempTypeAdapter6 = gson.getAdapter(OffsetDateTime.class);
                        this.offsetDateTime_adapter = tempTypeAdapter6;
                    }
                    tempTypeAdapter6.write(jsonWriter, object.nextPaymentDate());
                }
                jsonWriter.name("finalPaymentDate");
                if ( object.finalPaymentDate() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<OffsetDateTime> tempTypeAdapter7 = this.offsetDateTime_adapter;
                    if ( tempTypeAdapter7 == null ) {
                        tempTypeAdapter7 = gson.getAdapter(OffsetDateTime.class);
                        this.offsetDateTime_adapter = tempTypeAdapter7;
                    }
                    tempTypeAdapter7.write(jsonWriter, object.finalPaymentDate());
                }
                // numberPayments is written as a JSON integer. A null count is treated like any
                // other null field.
                jsonWriter.name("numberPayments");
                if ( object.numberPayments() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<Integer> tempTypeAdapter8 = this.integer_adapter;
                    if ( tempTypeAdapter8 == null ) {
                        tempTypeAdapter8 = gson.getAdapter(Integer.class);
                        this.integer_adapter = tempTypeAdapter8;
                    }
                    tempTypeAdapter8.write(jsonWriter, object.numberPayments());
                }
                jsonWriter.name("status");
                if ( object.status() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> tempTypeAdapter9 = this.string_adapter;
                    if ( tempTypeAdapter9 == null ) {
                        tempTypeAdapter9 = gson.getAdapter(String.class);
                        this.string_adapter = tempTypeAdapter9;
                    }
                    tempTypeAdapter9.write(jsonWriter, object.status());
                }
                jsonWriter.name("frequency");
                if ( object.frequency() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> tempTypeAdapter10 = this.string_adapter;
                    if ( tempTypeAdapter10 == null ) {
                        tempTypeAdapter10 = gson.getAdapter(String.class);
                        this.string_adapter = tempTypeAdapter10;
                    }
                    tempTypeAdapter10.write(jsonWriter, object.frequency());
                }
                // The keys always come out in this order, whatever order read met them in.
                jsonWriter.endObject();
            }
        }

        @Override
        public RecurringPayment read(JsonReader jsonReader) throws IOException {
            if ( jsonReader.peek() == JsonToken.NULL ) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // There is one local per property and each starts null, so a key that never appears
            // leaves its property null.
            String readString1 = null;
            String readString2 = null;
            String readString3 = null;
            BigDecimal readBigDecimal1 = null;
            BigDecimal readBigDecimal2 = null;
            Boolean bl = null;
            OffsetDateTime readOffsetDateTime1 = null;
            OffsetDateTime readOffsetDateTime2 = null;
            Integer readInteger = null;
            String readString4 = null;
            String readString5 = null;
            while ( jsonReader.hasNext() ) {
                String name = jsonReader.nextName();
                // An explicit null is consumed and leaves the local unchanged, so {"status":null}
                // and a missing status give the same result. If a key repeats, a later null does
                // not clear an earlier value.
                if ( jsonReader.peek() == JsonToken.NULL ) {
                    jsonReader.nextNull();
                } else {
                    // Key matching is exact and case-sensitive, so "ModelId" falls through to
                    // skipValue. When a key is given twice with non-null values, the later value
                    // wins.
                    if ( "modelId".equals(name) ) {
                        TypeAdapter<String> tempTypeAdapter = this.string_adapter;
                        if ( tempTypeAdapter == null ) {
                            tempTypeAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = tempTypeAdapter;
                        }
                        readString1 = tempTypeAdapter.read(jsonReader);
                    } else if ( "payeeId".equals(name) ) {
                        TypeAdapter<String> tempTypeAdapter1 = this.string_adapter;
                        if ( tempTypeAdapter1 == null ) {
                            tempTypeAdapter1 = this.gson.getAdapter(String.class);
                            this.string_adapter = tempTypeAdapter1;
                        }
                        readString2 = tempTypeAdapter1.read(jsonReader);
                    } else if ( "fromAccountId".equals(name) ) {
                        TypeAdapter<String> tempTypeAdapter2 = this.string_adapter;
                        if ( tempTypeAdapter2 == null ) {
                            tempTypeAdapter2 = this.gson.getAdapter(String.class);
                            this.string_adapter = tempTypeAdapter2;
                        }
                        readString3 = tempTypeAdapter2.read(jsonReader);
                    } else if ( "initialPaymentAmount".equals(name) ) {
                        TypeAdapter<BigDecimal> tempTypeAdapter3 = this.bigDecimal_adapter;
                        if ( tempTypeAdapter3 == null ) {
                            tempTypeAdapter3 = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = tempTypeAdapter3;
                        }
                        // Gson's BigDecimal adapter accepts either a JSON number or a numeric
                        // string and keeps its digits, so both 12.30 and "12.30" read as 12.30. A
                        // non-numeric string makes this call throw.
                        readBigDecimal1 = tempTypeAdapter3.read(jsonReader);
                    } else if ( "finalPaymentAmount".equals(name) ) {
                        TypeAdapter<BigDecimal> tempTypeAdapter4 = this.bigDecimal_adapter;
                        if ( tempTypeAdapter4 == null ) {
                            tempTypeAdapter4 = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = tempTypeAdapter4;
                        }
                        readBigDecimal2 = tempTypeAdapter4.read(jsonReader);
                    } else if ( "isIndefinite".equals(name) ) {
                        TypeAdapter<Boolean> tempTypeAdapter5 = this.boolean__adapter;
                        if ( tempTypeAdapter5 == null ) {
                            tempTypeAdapter5 = this.gson.getAdapter(Boolean.class);
                            this.boolean__adapter = tempTypeAdapter5;
                        }
                        bl = tempTypeAdapter5.read(jsonReader);
                    } else if ( "nextPaymentDate".equals(name) ) {
                        TypeAdapter<OffsetDateTime> tempTypeAdapter6 = this.offsetDateTime_adapter;
                        if ( tempTypeAdapter6 == null ) {
                            tempTypeAdapter6 = this.gson.getAdapter(OffsetDateTime.class);
                            this.offsetDateTime_adapter = tempTypeAdapter6;
                        }
                        readOffsetDateTime1 = tempTypeAdapter6.read(jsonReader);
                    } else if ( "finalPaymentDate".equals(name) ) {
                        TypeAdapter<OffsetDateTime> tempTypeAdapter7 = this.offsetDateTime_adapter;
                        if ( tempTypeAdapter7 == null ) {
                            tempTypeAdapter7 = this.gson.getAdapter(OffsetDateTime.class);
                            this.offsetDateTime_adapter = tempTypeAdapter7;
                        }
                        // finalPaymentDate is read independently of nextPaymentDate, and nothing
                        // here checks how the two dates relate to each other.
                        readOffsetDateTime2 = tempTypeAdapter7.read(jsonReader);
                    } else if ( "numberPayments".equals(name) ) {
                        TypeAdapter<Integer> tempTypeAdapter8 = this.integer_adapter;
                        if ( tempTypeAdapter8 == null ) {
                            tempTypeAdapter8 = this.gson.getAdapter(Integer.class);
                            this.integer_adapter = tempTypeAdapter8;
                        }
                        // If Gson's Integer adapter cannot read the value as an int, for example
                        // 2.5 or a number beyond int range, this call throws instead of rounding.
                        readInteger = tempTypeAdapter8.read(jsonReader);
                    } else if ( "status".equals(name) ) {
                        TypeAdapter<String> tempTypeAdapter9 = this.string_adapter;
                        if ( tempTypeAdapter9 == null ) {
                            tempTypeAdapter9 = this.gson.getAdapter(String.class);
                            this.string_adapter = tempTypeAdapter9;
                        }
                        readString4 = tempTypeAdapter9.read(jsonReader);
                    } else if ( "frequency".equals(name) ) {
                        TypeAdapter<String> tempTypeAdapter10 = this.string_adapter;
                        if ( tempTypeAdapter10 == null ) {
                            tempTypeAdapter10 = this.gson.getAdapter(String.class);
                            this.string_adapter = tempTypeAdapter10;
                        }
                        readString5 = tempTypeAdapter10.read(jsonReader);
                    } else {
                        // Unknown keys are skipped whole, including any nested object or array
                        // under them, so extra fields in the payload do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace, so the reader is left positioned after this object for
            // whatever encloses it.
            jsonReader.endObject();
            // Arguments must follow the constructor's order. Several adjacent ones are Strings, so
            // swapping two still compiles. modelId, payeeId, isIndefinite, status and frequency
            // carry no @Nullable, yet a payload lacking them passes null here.
            return new AutoValue_RecurringPayment(readString1, readString2, readString3, readBigDecimal1, readBigDecimal2, bl, readOffsetDateTime1,
                readOffsetDateTime2, readInteger, readString4, readString5);
        }

        @Override
        public String toString() {
            // Prints only TypeAdapter(RecurringPayment), never any field values.
            StringBuilder sb = new StringBuilder();
            sb.append("TypeAdapter(").append("RecurringPayment").append(")");
            return sb.toString();
        }
    }

    public AutoValue_RecurringPayment(String str, String str2, @Nullable String str3, @Nullable BigDecimal bigDecimal, @Nullable BigDecimal bigDecimal2, Boolean bool, @Nullable OffsetDateTime offsetDateTime, @Nullable OffsetDateTime offsetDateTime2, @Nullable Integer num, String str4, String str5) {
        super(str, str2, str3, bigDecimal, bigDecimal2, bool, offsetDateTime, offsetDateTime2, num, str4, str5);
    }
}
