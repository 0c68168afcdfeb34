/*
 * Converts VWCalendarDayEvent values to and from JSON through Gson. The outer class only forwards
 * eleven nullable values to its superclass constructor, and the nested GsonTypeAdapter does all
 * the conversion. write emits the fields under fixed key names in a fixed order, while read
 * accepts members in any order, passes each known key to a builder and skips unknown ones. Both
 * directions share four delegate adapters that are fetched from the Gson instance on first use and
 * cached in volatile fields, so that Gson must be able to supply adapters for String, Boolean,
 * VWTransaction and VWStudentEvent.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VWCalendarDayEvent extends $AutoValue_VWCalendarDayEvent {

    /**
     * Every argument may be null, and each is forwarded in the same order to the superclass
     * constructor; passing two same-typed values in swapped positions would compile and silently
     * exchange those fields.
     */
    public AutoValue_VWCalendarDayEvent(
            @Nullable String bankHoliday,
            @Nullable VWTransaction totalIn,
            @Nullable VWTransaction totalOut,
            @Nullable VWTransaction scheduledOut,
            @Nullable VWTransaction creditCard,
            @Nullable VWTransaction unScheduledBill,
            @Nullable Boolean dangerDay,
            @Nullable Boolean scheduleOutDay,
            @Nullable VWStudentEvent studentEvent,
            @Nullable String creditCardStatement,
            @Nullable VWTransaction savingsGoal) {
        super(bankHoliday, totalIn, totalOut, scheduledOut, creditCard, unScheduledBill,
                dangerDay, scheduleOutDay, studentEvent, creditCardStatement, savingsGoal);
    }

    /**
     * Binds to one Gson instance; constructing it calls nothing on Gson, because each delegate
     * adapter is looked up only when a field of that type is first written or read.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWCalendarDayEvent> {
        /**
         * Supplies every delegate adapter below; it is set once here and never reassigned.
         */
        private final Gson gson;
        /**
         * Shared by bankHoliday and creditCardStatement in both write and read; volatile so a
         * delegate cached by one thread is seen by others, and if two threads race, both fetch and
         * the later store simply overwrites the earlier one.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * One cached adapter serves six fields: totalIn, totalOut, scheduledOut, creditCard,
         * unScheduledBill and savingsGoal.
         */
        private volatile TypeAdapter<VWTransaction> vWTransaction_adapter;
        /**
         * Shared by dangerDay and scheduleOutDay.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;
        /**
         * Used only for studentEvent.
         */
        private volatile TypeAdapter<VWStudentEvent> vWStudentEvent_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            // Gives a readable label when the adapter is printed; it plays no part in conversion.
            return "TypeAdapter(" + "VWCalendarDayEvent" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, VWCalendarDayEvent object)
                throws IOException {
            // A null event becomes a JSON null rather than an empty object, matching read, which
            // returns null when it meets a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each field is named and then written; an absent value goes through nullValue, which
            // the JsonWriter either emits as null or drops together with the name, depending on
            // its serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("bankHoliday");
            if (object.bankHoliday() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local; when it is still null, the adapter
                // is fetched from Gson and stored in both the field and the local before use, so
                // the write below never sees a null adapter. Every field repeats this pattern.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.bankHoliday());
            }
            jsonWriter.name("totalIn");
            if (object.totalIn() == null) {
                jsonWriter.nullValue();
            } else {
                // The first non-null VWTransaction field triggers the lookup; the later five
                // fields of that type then reuse the cached adapter.
                TypeAdapter<VWTransaction> vWTransaction_adapter = this.vWTransaction_adapter;
                if (vWTransaction_adapter == null) {
                    this.vWTransaction_adapter = vWTransaction_adapter = this.gson
                            .getAdapter(VWTransaction.class);
                }
                vWTransaction_adapter.write(jsonWriter, object.totalIn());
            }
            jsonWriter.name("totalOut");
            if (object.totalOut() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VWTransaction> vWTransaction_adapter = this.vWTransaction_adapter;
                if (vWTransaction_adapter == null) {
                    this.vWTransaction_adapter = vWTransaction_adapter = this.gson
                            .getAdapter(VWTransaction.class);
                }
                vWTransaction_adapter.write(jsonWriter, object.totalOut());
            }
            jsonWriter.name("scheduledOut");
            if (object.scheduledOut() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VWTransaction> vWTransaction_adapter = this.vWTransaction_adapter;
                if (vWTransaction_adapter == null) {
                    this.vWTransaction_adapter = vWTransaction_adapter = this.gson
                            .getAdapter(VWTransaction.class);
                }
                vWTransaction_adapter.write(jsonWriter, object.scheduledOut());
            }
            jsonWriter.name("creditCard");
            if (object.creditCard() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VWTransaction> vWTransaction_adapter = this.vWTransaction_adapter;
                if (vWTransaction_adapter == null) {
                    this.vWTransaction_adapter = vWTransaction_adapter = this.gson
                            .getAdapter(VWTransaction.class);
                }
                vWTransaction_adapter.write(jsonWriter, object.creditCard());
            }
            jsonWriter.name("unScheduledBill");
            if (object.unScheduledBill() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VWTransaction> vWTransaction_adapter = this.vWTransaction_adapter;
                if (vWTransaction_adapter == null) {
                    this.vWTransaction_adapter = vWTransaction_adapter = this.gson
                            .getAdapter(VWTransaction.class);
                }
                vWTransaction_adapter.write(jsonWriter, object.unScheduledBill());
            }
            jsonWriter.name("dangerDay");
            if (object.dangerDay() == null) {
                jsonWriter.nullValue();
            } else {
                // The null check above means the Boolean delegate only ever receives a real true
                // or false.
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                    this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
                }
                boolean__adapter.write(jsonWriter, object.dangerDay());
            }
            jsonWriter.name("scheduleOutDay");
            if (object.scheduleOutDay() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                    this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
                }
                boolean__adapter.write(jsonWriter, object.scheduleOutDay());
            }
            jsonWriter.name("studentEvent");
            if (object.studentEvent() == null) {
                jsonWriter.nullValue();
            } else {
                // Because studentEvent is the only field of this type, a day without one never
                // causes this adapter to be fetched.
                TypeAdapter<VWStudentEvent> vWStudentEvent_adapter = this.vWStudentEvent_adapter;
                if (vWStudentEvent_adapter == null) {
                    this.vWStudentEvent_adapter = vWStudentEvent_adapter = this.gson
                            .getAdapter(VWStudentEvent.class);
                }
                vWStudentEvent_adapter.write(jsonWriter, object.studentEvent());
            }
            jsonWriter.name("creditCardStatement");
            if (object.creditCardStatement() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.creditCardStatement());
            }
            jsonWriter.name("savingsGoal");
            if (object.savingsGoal() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VWTransaction> vWTransaction_adapter = this.vWTransaction_adapter;
                if (vWTransaction_adapter == null) {
                    this.vWTransaction_adapter = vWTransaction_adapter = this.gson
                            .getAdapter(VWTransaction.class);
                }
                vWTransaction_adapter.write(jsonWriter, object.savingsGoal());
            }
            // Closes the object opened before bankHoliday; every branch above writes exactly one
            // value after its name, which keeps names and values paired.
            jsonWriter.endObject();
        }

        @Override
        public VWCalendarDayEvent read(JsonReader jsonReader)
                throws IOException {
            // A JSON null is consumed, not just peeked, so the reader moves past it before null is
            // returned to the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Anything other than an object at this point makes beginObject fail, so an array or a
            // bare string is rejected here.
            jsonReader.beginObject();
            // Values collect in the builder as they arrive, so key order in the JSON does not
            // matter; keys that never appear leave their setters uncalled.
            VWCalendarDayEvent.Builder builder = new $AutoValue_VWCalendarDayEvent.Builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null member is consumed and skipped, so "totalIn": null is treated
                // exactly like a missing totalIn key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively, so a key such as "TotalIn" falls
                // through to default; a repeated key calls the same setter again.
                switch (_name) {
                    case "bankHoliday": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        builder.bankHoliday(string_adapter.read(jsonReader));
                        // Each case ends with continue, which returns to the hasNext loop, so no
                        // case falls through into the next one.
                        continue;
                    }
                    case "totalIn": {
                        TypeAdapter<VWTransaction> vWTransaction_adapter = this.vWTransaction_adapter;
                        if (vWTransaction_adapter == null) {
                            this.vWTransaction_adapter = vWTransaction_adapter = this.gson
                                    .getAdapter(VWTransaction.class);
                        }
                        builder.totalIn(vWTransaction_adapter.read(jsonReader));
                        continue;
                    }
                    case "totalOut": {
                        TypeAdapter<VWTransaction> vWTransaction_adapter = this.vWTransaction_adapter;
                        if (vWTransaction_adapter == null) {
                            this.vWTransaction_adapter = vWTransaction_adapter = this.gson
                                    .getAdapter(VWTransaction.class);
                        }
                        builder.totalOut(vWTransaction_adapter.read(jsonReader));
                        continue;
                    }
                    case "scheduledOut": {
                        TypeAdapter<VWTransaction> vWTransaction_adapter = this.vWTransaction_adapter;
                        if (vWTransaction_adapter == null) {
                            this.vWTransaction_adapter = vWTransaction_adapter = this.gson
                                    .getAdapter(VWTransaction.class);
                        }
                        builder.scheduledOut(vWTransaction_adapter.read(jsonReader));
                        continue;
                    }
                    case "creditCard": {
                        TypeAdapter<VWTransaction> vWTransaction_adapter = this.vWTransaction_adapter;
                        if (vWTransaction_adapter == null) {
                            this.vWTransaction_adapter = vWTransaction_adapter = this.gson
                                    .getAdapter(VWTransaction.class);
                        }
                        builder.creditCard(vWTransaction_adapter.read(jsonReader));
                        continue;
                    }
                    case "unScheduledBill": {
                        TypeAdapter<VWTransaction> vWTransaction_adapter = this.vWTransaction_adapter;
                        if (vWTransaction_adapter == null) {
                            this.vWTransaction_adapter = vWTransaction_adapter = this.gson
                                    .getAdapter(VWTransaction.class);
                        }
                        builder.unScheduledBill(vWTransaction_adapter.read(jsonReader));
                        continue;
                    }
                    case "dangerDay": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
                        }
                        // A JSON true or false goes straight to the builder; since nulls were
                        // filtered above, dangerDay is only set when a real value is present.
                        builder.dangerDay(boolean__adapter.read(jsonReader));
                        continue;
                    }
                    case "scheduleOutDay": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
                        }
                        builder.scheduleOutDay(boolean__adapter.read(jsonReader));
                        continue;
                    }
                    case "studentEvent": {
                        TypeAdapter<VWStudentEvent> vWStudentEvent_adapter = this.vWStudentEvent_adapter;
                        if (vWStudentEvent_adapter == null) {
                            this.vWStudentEvent_adapter = vWStudentEvent_adapter = this.gson
                                    .getAdapter(VWStudentEvent.class);
                        }
                        builder.studentEvent(vWStudentEvent_adapter.read(jsonReader));
                        continue;
                    }
                    case "creditCardStatement": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        builder.creditCardStatement(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "savingsGoal": {
                        TypeAdapter<VWTransaction> vWTransaction_adapter = this.vWTransaction_adapter;
                        if (vWTransaction_adapter == null) {
                            this.vWTransaction_adapter = vWTransaction_adapter = this.gson
                                    .getAdapter(VWTransaction.class);
                        }
                        builder.savingsGoal(vWTransaction_adapter.read(jsonReader));
                        continue;
                    }
                    // An unknown key has its whole value skipped, including any nested object or
                    // array, so the reader stays aligned on the next member name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Reached only after hasNext reports no more members; closing the object leaves the
            // reader positioned after it for the caller.
            jsonReader.endObject();
            // Whether missing fields are allowed is decided by the builder's build method, not by
            // this loop.
            return builder.build();
        }
    }
}
