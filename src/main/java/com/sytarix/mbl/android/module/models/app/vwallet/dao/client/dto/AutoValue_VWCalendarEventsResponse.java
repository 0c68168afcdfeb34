/*
 * Converts VWCalendarEventsResponse values to and from JSON through Gson. The outer class forwards
 * ten nullable values to its superclass constructor, and the nested GsonTypeAdapter does the
 * conversion. write emits the fields under fixed key names in a fixed order, while read gathers
 * members in any order into local variables and then calls this class's constructor directly. The
 * dateEvents member is a map from string keys to VWCalendarDayEvent values, so each value goes
 * through whatever adapter Gson holds for that type. Five delegate adapters are fetched on first
 * use and cached in volatile fields shared by both directions.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;

final class AutoValue_VWCalendarEventsResponse extends $AutoValue_VWCalendarEventsResponse {

    /**
     * All parameters are nullable and are forwarded in declaration order; read relies on this
     * exact order when it builds the result from its locals.
     */
    public AutoValue_VWCalendarEventsResponse(
            @Nullable Map<String, VWCalendarDayEvent> dateEvents,
            @Nullable VWChecksTransaction checkTransactions,
            @Nullable Boolean hasDangerDays,
            @Nullable String fromDangerDayDate,
            @Nullable String toDangerDayDate,
            @Nullable BigDecimal dangerDayScheduledOut,
            @Nullable BigDecimal expectedIncome,
            @Nullable BigDecimal dangerDayOverdraft,
            @Nullable String toFreeBalanceDate,
            @Nullable BigDecimal availableBalance) {
        super(dateEvents, checkTransactions, hasDangerDays, fromDangerDayDate, toDangerDayDate, dangerDayScheduledOut,
                expectedIncome, dangerDayOverdraft, toFreeBalanceDate, availableBalance);
    }

    /**
     * Bound to one Gson instance; no delegate is requested until a field of its type is first
     * written or read, so constructing the adapter does not touch Gson.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWCalendarEventsResponse> {
        private final Gson gson;
        /**
         * Obtained with a parameterized TypeToken so Gson knows the values are VWCalendarDayEvent;
         * a lookup with plain Map.class would lose the value type, and Gson would then decode the
         * values as generic maps.
         */
        private volatile TypeAdapter<Map<String, VWCalendarDayEvent>> map__string_vWCalendarDayEvent_adapter;
        /**
         * Used only for checkTransactions.
         */
        private volatile TypeAdapter<VWChecksTransaction> vWChecksTransaction_adapter;
        /**
         * Used only for hasDangerDays; volatile so a delegate cached by one thread is visible to
         * the others.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;
        /**
         * Shared by fromDangerDayDate, toDangerDayDate and toFreeBalanceDate; these dates stay
         * strings here, and no date parsing or range check happens in this adapter.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Shared by four amount fields: dangerDayScheduledOut, expectedIncome, dangerDayOverdraft
         * and availableBalance. BigDecimal keeps the decimal digits as given, so an amount such as
         * 0.10 is not rounded through a double.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            // Gives a readable label when the adapter is printed; it is not used during
            // conversion.
            return "TypeAdapter(" + "VWCalendarEventsResponse" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, VWCalendarEventsResponse object)
                throws IOException {
            // A null response becomes a JSON null, which is the same value read turns back into
            // null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each member is named first and then written; an absent value goes through nullValue,
            // which the writer emits as null or drops along with the name, depending on its
            // serializeNulls setting.
            jsonWriter.name("dateEvents");
            if (object.dateEvents() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local; if it is still null, the adapter
                // is fetched, stored in both the field and the local, and then used, so the write
                // call never gets a null adapter.
                TypeAdapter<Map<String, VWCalendarDayEvent>> map__string_vWCalendarDayEvent_adapter = this.map__string_vWCalendarDayEvent_adapter;
                if (map__string_vWCalendarDayEvent_adapter == null) {
                    // getAdapter with a wildcard TypeToken returns an adapter of unknown type, so
                    // a cast is needed to match the field's declared map type.
                    this.map__string_vWCalendarDayEvent_adapter = map__string_vWCalendarDayEvent_adapter = (TypeAdapter<Map<String, VWCalendarDayEvent>>) this.gson
                            .getAdapter(TypeToken.getParameterized(Map.class,
                                    String.class,
                                    VWCalendarDayEvent.class));
                }
                // The map adapter writes one member per map entry and sends each value through the
                // VWCalendarDayEvent adapter, so a null event value is written as JSON null.
                map__string_vWCalendarDayEvent_adapter.write(jsonWriter, object.dateEvents());
            }
            jsonWriter.name("checkTransactions");
            if (object.checkTransactions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VWChecksTransaction> vWChecksTransaction_adapter = this.vWChecksTransaction_adapter;
                if (vWChecksTransaction_adapter == null) {
                    this.vWChecksTransaction_adapter = vWChecksTransaction_adapter = this.gson
                            .getAdapter(VWChecksTransaction.class);
                }
                vWChecksTransaction_adapter.write(jsonWriter, object.checkTransactions());
            }
            jsonWriter.name("hasDangerDays");
            if (object.hasDangerDays() == null) {
                jsonWriter.nullValue();
            } else {
                // The first of these lookups stores the adapter that later Boolean fields would
                // reuse; this class has only hasDangerDays of that type.
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                    this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
                }
                boolean__adapter.write(jsonWriter, object.hasDangerDays());
            }
            jsonWriter.name("fromDangerDayDate");
            if (object.fromDangerDayDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.fromDangerDayDate());
            }
            jsonWriter.name("toDangerDayDate");
            if (object.toDangerDayDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.toDangerDayDate());
            }
            jsonWriter.name("dangerDayScheduledOut");
            if (object.dangerDayScheduledOut() == null) {
                jsonWriter.nullValue();
            } else {
                // The first non-null amount field fetches the BigDecimal adapter, and the
                // remaining three reuse it.
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.dangerDayScheduledOut());
            }
            jsonWriter.name("expectedIncome");
            if (object.expectedIncome() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.expectedIncome());
            }
            jsonWriter.name("dangerDayOverdraft");
            if (object.dangerDayOverdraft() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.dangerDayOverdraft());
            }
            jsonWriter.name("toFreeBalanceDate");
            if (object.toFreeBalanceDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.toFreeBalanceDate());
            }
            jsonWriter.name("availableBalance");
            if (object.availableBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.availableBalance());
            }
            // Closes the object; each branch above writes exactly one value after its name, which
            // keeps names and values paired.
            jsonWriter.endObject();
        }

        @Override
        public VWCalendarEventsResponse read(JsonReader jsonReader)
                throws IOException {
            // The null token is consumed before returning, so the reader is positioned past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // A non-object token here makes beginObject fail, so the method never returns a
            // response for malformed input of the wrong shape.
            jsonReader.beginObject();
            // Every local starts as null; a key that is absent, or present with a JSON null value,
            // leaves its local null, and the nullable constructor accepts that.
            Map<String, VWCalendarDayEvent> dateEvents_ = null;
            VWChecksTransaction checkTransactions_ = null;
            Boolean hasDangerDays_ = null;
            String fromDangerDayDate_ = null;
            String toDangerDayDate_ = null;
            BigDecimal dangerDayScheduledOut_ = null;
            BigDecimal expectedIncome_ = null;
            BigDecimal dangerDayOverdraft_ = null;
            String toFreeBalanceDate_ = null;
            BigDecimal availableBalance_ = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null member is consumed and skipped, so it is treated the same as a
                // missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive; a repeated key overwrites its local,
                // so the last occurrence wins.
                switch (_name) {
                    case "dateEvents": {
                        TypeAdapter<Map<String, VWCalendarDayEvent>> map__string_vWCalendarDayEvent_adapter = this.map__string_vWCalendarDayEvent_adapter;
                        if (map__string_vWCalendarDayEvent_adapter == null) {
                            // This is the same lookup as in write, and whichever direction runs
                            // first caches the map adapter for the other.
                            this.map__string_vWCalendarDayEvent_adapter = map__string_vWCalendarDayEvent_adapter = (TypeAdapter<Map<String, VWCalendarDayEvent>>) this.gson
                                    .getAdapter(TypeToken.getParameterized(Map.class, String.class, VWCalendarDayEvent.class));
                        }
                        // Each map value is decoded by the VWCalendarDayEvent adapter, so a day
                        // object with unknown keys still loads, and those keys are skipped there.
                        dateEvents_ = map__string_vWCalendarDayEvent_adapter.read(jsonReader);
                        continue;
                    }
                    case "checkTransactions": {
                        TypeAdapter<VWChecksTransaction> vWChecksTransaction_adapter = this.vWChecksTransaction_adapter;
                        if (vWChecksTransaction_adapter == null) {
                            this.vWChecksTransaction_adapter = vWChecksTransaction_adapter = this.gson
                                    .getAdapter(VWChecksTransaction.class);
                        }
                        checkTransactions_ = vWChecksTransaction_adapter.read(jsonReader);
                        continue;
                    }
                    case "hasDangerDays": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
                        }
                        hasDangerDays_ = boolean__adapter.read(jsonReader);
                        continue;
                    }
                    case "fromDangerDayDate": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        fromDangerDayDate_ = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "toDangerDayDate": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        toDangerDayDate_ = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "dangerDayScheduledOut": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        dangerDayScheduledOut_ = bigDecimal_adapter.read(jsonReader);
                        continue;
                    }
                    case "expectedIncome": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        expectedIncome_ = bigDecimal_adapter.read(jsonReader);
                        continue;
                    }
                    case "dangerDayOverdraft": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        dangerDayOverdraft_ = bigDecimal_adapter.read(jsonReader);
                        continue;
                    }
                    case "toFreeBalanceDate": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        toFreeBalanceDate_ = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "availableBalance": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        // availableBalance is read as a BigDecimal; a JSON value that cannot be
                        // parsed as a number makes this read fail and ends the whole response.
                        availableBalance_ = bigDecimal_adapter.read(jsonReader);
                        continue;
                    }
                    // An unknown key has its entire value skipped, nested structures included, so
                    // the loop stays on member boundaries.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Reached once hasNext is false; closing the object leaves the reader just after it.
            jsonReader.endObject();
            // Arguments must follow the constructor's parameter order; swapping same-typed locals,
            // such as the two danger-day dates or any two of the four amounts, would compile yet
            // silently exchange those fields.
            return new AutoValue_VWCalendarEventsResponse(
                    dateEvents_,
                    checkTransactions_,
                    hasDangerDays_,
                    fromDangerDayDate_,
                    toDangerDayDate_,
                    dangerDayScheduledOut_,
                    expectedIncome_,
                    dangerDayOverdraft_,
                    toFreeBalanceDate_,
                    availableBalance_);
        }
    }
}
