/*
 * Converts ModifyRecurringPaymentRequest values to and from JSON objects with twelve members, from
 * modelId through frequency. The nested GsonTypeAdapter handles five Java types and keeps one
 * adapter field per type. Each field is filled from its Gson instance the first time a member of
 * that type is non-null on write or present on read, and every member of that type reuses it
 * afterwards. write emits all twelve names in a fixed order. read gathers members in any order
 * into locals and hands them to the package-level constructor, which forwards them positionally to
 * the superclass.
 */
package com.sytarix.mbl.android.module.models.billpay.request;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.Instant;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_ModifyRecurringPaymentRequest extends $AutoValue_ModifyRecurringPaymentRequest {

    /**
     * Twelve positional parameters include same-typed pairs (the two BigDecimal amounts, the two
     * Instant dates, the two Boolean flags), so swapping two arguments still compiles; read relies
     * on exactly this order.
     */
    public AutoValue_ModifyRecurringPaymentRequest(
            final String modelId,
            final String payeeId,
            final String fromAccountId,
            final BigDecimal initialPaymentAmount,
            @Nullable final BigDecimal finalPaymentAmount,
            final Boolean isIndefinite,
            final Instant nextPaymentDate,
            @Nullable final Instant finalPaymentDate,
            @Nullable final Integer numberPayments,
            @Nullable final Boolean pendingPayments,
            @Nullable final String status,
            final String frequency) {
        // Arguments pass through unchanged and in the same order to the superclass.
        super(modelId, payeeId, fromAccountId, initialPaymentAmount,
                finalPaymentAmount, isIndefinite, nextPaymentDate, finalPaymentDate, numberPayments,
                pendingPayments, status, frequency);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ModifyRecurringPaymentRequest> {

        /**
         * Supplies every per-type adapter; its configuration decides how BigDecimal, Boolean,
         * Instant, Integer and String values look in JSON.
         */
        private final Gson gson;

        /**
         * Shared by modelId, payeeId, fromAccountId, status and frequency.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by initialPaymentAmount and finalPaymentAmount.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        /**
         * Shared by isIndefinite and pendingPayments.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Shared by nextPaymentDate and finalPaymentDate.
         */
        private volatile TypeAdapter<Instant> instantAdapter;
        /**
         * Used only by numberPayments; like the other caches it is volatile so a stored adapter is
         * visible across threads, and concurrent first uses may each fetch one from the same Gson,
         * with the later store winning.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter,
                          final ModifyRecurringPaymentRequest object) throws IOException {
            // A null request is written as JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All twelve names are written in this order whatever their values; a null member
            // becomes JSON null, and whether that name and null survive depends on the writer's
            // serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("modelId");
            if (object.modelId() == null) {
                jsonWriter.nullValue();
            } else {
                // The field is read into a local once, so the null check and the call use the same
                // adapter even if another thread stores one meanwhile.
                TypeAdapter<String> localAdapter = this.stringAdapter;
                if (localAdapter == null) {
                    localAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.modelId());
            }
            jsonWriter.name("payeeId");
            if (object.payeeId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.payeeId());
            }
            jsonWriter.name("fromAccountId");
            if (object.fromAccountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.fromAccountId());
            }
            jsonWriter.name("initialPaymentAmount");
            if (object.initialPaymentAmount() == null) {
                jsonWriter.nullValue();
            } else {
                // Whichever of the two amounts is the first non-null one fills bigDecimalAdapter,
                // and the other amount then reuses it.
                TypeAdapter<BigDecimal> localAdapter2 = this.bigDecimalAdapter;
                if (localAdapter2 == null) {
                    localAdapter2 = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = localAdapter2;
                }
                localAdapter2.write(jsonWriter, object.initialPaymentAmount());
            }
            jsonWriter.name("finalPaymentAmount");
            if (object.finalPaymentAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter1 = this.bigDecimalAdapter;
                if (bigDecimalAdapter1 == null) {
                    bigDecimalAdapter1 = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter1;
                }
                bigDecimalAdapter1.write(jsonWriter, object.finalPaymentAmount());
            }
            jsonWriter.name("isIndefinite");
            if (object.isIndefinite() == null) {
                jsonWriter.nullValue();
            } else {
                // isIndefinite is a boxed Boolean, so only a null reference takes the nullValue
                // branch and false is written as false.
                TypeAdapter<Boolean> localAdapter3 = this.booleanAdapter;
                if (localAdapter3 == null) {
                    localAdapter3 = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = localAdapter3;
                }
                localAdapter3.write(jsonWriter, object.isIndefinite());
            }
            jsonWriter.name("nextPaymentDate");
            if (object.nextPaymentDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Instant> localAdapter4 = this.instantAdapter;
                if (localAdapter4 == null) {
                    localAdapter4 = this.gson.getAdapter(Instant.class);
                    this.instantAdapter = localAdapter4;
                }
                localAdapter4.write(jsonWriter, object.nextPaymentDate());
            }
            jsonWriter.name("finalPaymentDate");
            if (object.finalPaymentDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Instant> instantAdapter1 = this.instantAdapter;
                if (instantAdapter1 == null) {
                    instantAdapter1 = this.gson.getAdapter(Instant.class);
                    this.instantAdapter = instantAdapter1;
                }
                instantAdapter1.write(jsonWriter, object.finalPaymentDate());
            }
            jsonWriter.name("numberPayments");
            if (object.numberPayments() == null) {
                jsonWriter.nullValue();
            } else {
                // numberPayments is a boxed Integer, so zero is written as 0 and only a null
                // reference becomes JSON null.
                TypeAdapter<Integer> localAdapter5 = this.integerAdapter;
                if (localAdapter5 == null) {
                    localAdapter5 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = localAdapter5;
                }
                localAdapter5.write(jsonWriter, object.numberPayments());
            }
            jsonWriter.name("pendingPayments");
            if (object.pendingPayments() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
                if (booleanAdapter1 == null) {
                    booleanAdapter1 = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter1;
                }
                booleanAdapter1.write(jsonWriter, object.pendingPayments());
            }
            jsonWriter.name("status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.status());
            }
            jsonWriter.name("frequency");
            if (object.frequency() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter6 = this.stringAdapter;
                if (localAdapter6 == null) {
                    localAdapter6 = this.gson.getAdapter(String.class);
                    this.stringAdapter = localAdapter6;
                }
                localAdapter6.write(jsonWriter, object.frequency());
            }
            jsonWriter.endObject();
        }

        @Override
        public ModifyRecurringPaymentRequest read(final JsonReader jsonReader) throws IOException {
            // A JSON null yields a null request after nextNull consumes the token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All twelve locals start null; any member absent from the input stays null, including
            // isIndefinite, nextPaymentDate and frequency, which the constructor does not mark
            // @Nullable.
            String modelId = null;
            String payeeId = null;
            String fromAccountId = null;
            BigDecimal initialPaymentAmount = null;
            BigDecimal finalPaymentAmount = null;
            Boolean isIndefinite = null;
            Instant nextPaymentDate = null;
            Instant finalPaymentDate = null;
            Integer numberPayments = null;
            Boolean pendingPayments = null;
            String status = null;
            String frequency = null;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // An explicit JSON null is consumed and treated like a missing member, so it
                // cannot overwrite a value already read under the same name.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names match exactly and case-sensitively, in any order; for example
                // {'frequency':'F1','numberPayments':3,'isIndefinite':false,'Status':'x'} sets
                // frequency F1, numberPayments 3 and isIndefinite false, skips Status because its
                // case differs, and leaves the other nine null.
                switch (jsonName) {
                    case "modelId": {
                        TypeAdapter<String> localAdapter = this.stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = localAdapter;
                        }
                        modelId = localAdapter.read(jsonReader);
                        break;
                    }
                    case "payeeId": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        payeeId = stringAdapter1.read(jsonReader);
                        break;
                    }
                    case "fromAccountId": {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        fromAccountId = stringAdapter2.read(jsonReader);
                        break;
                    }
                    case "initialPaymentAmount": {
                        TypeAdapter<BigDecimal> localAdapter2 = this.bigDecimalAdapter;
                        if (localAdapter2 == null) {
                            localAdapter2 = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = localAdapter2;
                        }
                        initialPaymentAmount = localAdapter2.read(jsonReader);
                        break;
                    }
                    case "finalPaymentAmount": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter1 = this.bigDecimalAdapter;
                        if (bigDecimalAdapter1 == null) {
                            bigDecimalAdapter1 = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter1;
                        }
                        finalPaymentAmount = bigDecimalAdapter1.read(jsonReader);
                        break;
                    }
                    // Values go through the Boolean adapter, so a JSON false is kept as false
                    // rather than treated as absent.
                    case "isIndefinite": {
                        TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
                        if (booleanAdapter1 == null) {
                            booleanAdapter1 = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter1;
                        }
                        isIndefinite = booleanAdapter1.read(jsonReader);
                        break;
                    }
                    case "nextPaymentDate": {
                        TypeAdapter<Instant> instantAdapter1 = this.instantAdapter;
                        if (instantAdapter1 == null) {
                            instantAdapter1 = this.gson.getAdapter(Instant.class);
                            this.instantAdapter = instantAdapter1;
                        }
                        nextPaymentDate = instantAdapter1.read(jsonReader);
                        break;
                    }
                    case "finalPaymentDate": {
                        TypeAdapter<Instant> localAdapter3 = this.instantAdapter;
                        if (localAdapter3 == null) {
                            localAdapter3 = this.gson.getAdapter(Instant.class);
                            this.instantAdapter = localAdapter3;
                        }
                        finalPaymentDate = localAdapter3.read(jsonReader);
                        break;
                    }
                    // A number the Integer adapter cannot hold makes read throw rather than wrap
                    // around.
                    case "numberPayments": {
                        TypeAdapter<Integer> localAdapter4 = this.integerAdapter;
                        if (localAdapter4 == null) {
                            localAdapter4 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = localAdapter4;
                        }
                        numberPayments = localAdapter4.read(jsonReader);
                        break;
                    }
                    // pendingPayments reuses the Boolean adapter that isIndefinite may already
                    // have cached, and the other way round.
                    case "pendingPayments": {
                        TypeAdapter<Boolean> bA = this.booleanAdapter;
                        if (bA == null) {
                            bA = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = bA;
                        }
                        pendingPayments = bA.read(jsonReader);
                        break;
                    }
                    case "status": {
                        TypeAdapter<String> bA = this.stringAdapter;
                        if (bA == null) {
                            bA = this.gson.getAdapter(String.class);
                            this.stringAdapter = bA;
                        }
                        status = bA.read(jsonReader);
                        break;
                    }
                    case "frequency": {
                        TypeAdapter<String> bA = this.stringAdapter;
                        if (bA == null) {
                            bA = this.gson.getAdapter(String.class);
                            this.stringAdapter = bA;
                        }
                        frequency = bA.read(jsonReader);
                        break;
                    }
                    // Unknown names have their whole value skipped, nested structures included, so
                    // unrecognised members do not break the read.
                    default:
                        jsonReader.skipValue();
                }
            }
            // endObject consumes the closing brace, leaving the reader after this object for any
            // enclosing parse.
            jsonReader.endObject();
            // Locals are passed in the constructor's positional order; reordering them would mix
            // up same-typed members such as the two amounts or the two dates without a compile
            // error.
            return new AutoValue_ModifyRecurringPaymentRequest(modelId, payeeId, fromAccountId,
                    initialPaymentAmount, finalPaymentAmount, isIndefinite, nextPaymentDate,
                    finalPaymentDate, numberPayments, pendingPayments, status, frequency);
        }

        @Override
        public String toString() {
            // A constant label that carries no field values.
            return "TypeAdapter(" + "ModifyRecurringPaymentRequest" + ")";
        }
    }
}
