/*
 * Converts BillPayReminders, a pair of lists holding bill reminders and real-time payment
 * reminders, to and from JSON with Gson. read collects the "billReminders" and "realTimePayments"
 * arrays into local variables and builds the value through the constructor. write emits both keys
 * in that order. Each list adapter is resolved from the Gson instance by a parameterized List type
 * the first time its key is met, then kept in a volatile field for later calls. Each element is
 * converted by whatever adapter that Gson instance returns for BillPayReminder or
 * RealTimePaymentReminder.
 */
package com.sytarix.mbl.android.module.models.billpay;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_BillPayReminders extends $AutoValue_BillPayReminders {

    /**
     * Holds the Gson instance and the two lazily resolved list adapters, which read and write
     * share.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<BillPayReminders> {

        private final Gson gson;
        /**
         * Cached separately per element type, because the element type is part of the TypeToken
         * and a List<BillPayReminder> adapter cannot serve the other list.
         */
        private volatile TypeAdapter<List<BillPayReminder>> list__billPayReminder_adapter;
        private volatile TypeAdapter<List<RealTimePaymentReminder>> list__realTimePaymentReminder_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * The unchecked warning is suppressed because getAdapter, given a TypeToken from
         * getParameterized, returns a wildcard-typed adapter that must be cast.
         */
        @Override
        @SuppressWarnings("unchecked")
        public BillPayReminders read(JsonReader in) throws IOException {
            // A JSON null for the whole container returns null after consuming the token.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Either list stays null when its key is absent or its value is null. An empty array
            // instead yields a list with no elements, so the two cases stay distinguishable to
            // callers.
            List<BillPayReminder> billReminders = null;
            List<RealTimePaymentReminder> realTimePayments = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value is consumed and ignored, leaving that list null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "billReminders": {
                        TypeAdapter<List<BillPayReminder>> list__billPayReminder_adapter = this.list__billPayReminder_adapter;
                        if (list__billPayReminder_adapter == null) {
                            // getParameterized builds the type List<BillPayReminder> at run time
                            // so Gson can pick the element adapter. The cast restores the generic
                            // type that the field holds.
                            list__billPayReminder_adapter = (TypeAdapter<List<BillPayReminder>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, BillPayReminder.class));
                            this.list__billPayReminder_adapter = list__billPayReminder_adapter;
                        }
                        billReminders = list__billPayReminder_adapter.read(in);
                        break;
                    }
                    case "realTimePayments": {
                        TypeAdapter<List<RealTimePaymentReminder>> list__realTimePaymentReminder_adapter = this.list__realTimePaymentReminder_adapter;
                        if (list__realTimePaymentReminder_adapter == null) {
                            list__realTimePaymentReminder_adapter = (TypeAdapter<List<RealTimePaymentReminder>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, RealTimePaymentReminder.class));
                            this.list__realTimePaymentReminder_adapter = list__realTimePaymentReminder_adapter;
                        }
                        realTimePayments = list__realTimePaymentReminder_adapter.read(in);
                        break;
                    }
                    // Unknown keys are skipped together with their whole value.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            return new AutoValue_BillPayReminders(
                    billReminders,
                    realTimePayments);
        }

        /**
         * Example: a value whose realTimePayments is null writes
         * {"billReminders":[...],"realTimePayments":null}. If the writer's serializeNulls is
         * false, the second key is dropped instead.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, BillPayReminders object) throws IOException {
            // A null container is written as JSON null, matching the null case in read.
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("billReminders");
            if (object.billReminders() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<BillPayReminder>> list__billPayReminder_adapter = this.list__billPayReminder_adapter;
                if (list__billPayReminder_adapter == null) {
                    list__billPayReminder_adapter = (TypeAdapter<List<BillPayReminder>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, BillPayReminder.class));
                    this.list__billPayReminder_adapter = list__billPayReminder_adapter;
                }
                list__billPayReminder_adapter.write(out, object.billReminders());
            }
            out.name("realTimePayments");
            if (object.realTimePayments() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<RealTimePaymentReminder>> list__realTimePaymentReminder_adapter = this.list__realTimePaymentReminder_adapter;
                if (list__realTimePaymentReminder_adapter == null) {
                    list__realTimePaymentReminder_adapter = (TypeAdapter<List<RealTimePaymentReminder>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, RealTimePaymentReminder.class));
                    this.list__realTimePaymentReminder_adapter = list__realTimePaymentReminder_adapter;
                }
                list__realTimePaymentReminder_adapter.write(out, object.realTimePayments());
            }
            out.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "BillPayReminders" + ")";
        }
    }

    public AutoValue_BillPayReminders(
            final List<BillPayReminder> billReminders,
            final @Nullable List<RealTimePaymentReminder> realTimePayments) {
        super(billReminders, realTimePayments);
    }
}
