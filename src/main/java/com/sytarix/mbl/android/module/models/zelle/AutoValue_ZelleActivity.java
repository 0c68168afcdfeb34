/*
 * Converts ZelleActivity values to and from JSON objects through a Gson TypeAdapter nested in a
 * final subclass of $AutoValue_ZelleActivity. write emits all twelve keys in a fixed order and
 * writes an explicit JSON null for each null reference property. read walks the object's keys in
 * whatever order they arrive, hands each recognized non-null value to a ZelleActivity.Builder, and
 * builds the result once the object closes. Both directions share six lazily filled delegate
 * fields that come from the Gson instance passed to the constructor, so in single-threaded use
 * each value type is looked up at most once per adapter.
 */
package com.sytarix.mbl.android.module.models.zelle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

final class AutoValue_ZelleActivity extends $AutoValue_ZelleActivity {
    /**
     * The only state kept besides the Gson instance is the cached delegates, so one adapter
     * instance can serve any number of reads and writes.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ZelleActivity> {
        private final Gson gson;
        /**
         * Every delegate field starts null and is filled on first use. The fields are volatile so
         * that a delegate stored by one thread is visible to others. If two threads race, each may
         * call getAdapter, and the last stored delegate is kept.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private volatile TypeAdapter<Integer> int__adapter;
        /**
         * The delegate for List<ZellePaymentEvent> is requested through a parameterized TypeToken
         * because List.class alone would drop the element type, and the elements would not be
         * handled as ZellePaymentEvent.
         */
        private volatile TypeAdapter<List<ZellePaymentEvent>> list__zellePaymentEvent_adapter;
        private volatile TypeAdapter<OffsetDateTime> offsetDateTime_adapter;
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes one JSON object, or a bare JSON null when the whole value is null. Reference
         * properties that return null still get their key, followed by null, rather than being
         * omitted. For example, an activity with memo null and count 3 produces
         * ..."memo":null,"count":3,... in that order.
         */
        @Override public void write(JsonWriter jsonWriter, ZelleActivity object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("totalAmount");
            if (object.totalAmount() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so that the null test and the write
                // use the same delegate, even if another thread assigns the field in between. The
                // same pattern repeats for every property below.
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                    bigDecimal_adapter = this.bigDecimal_adapter;
                }
                bigDecimal_adapter.write(jsonWriter, object.totalAmount());
            }
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                if (offsetDateTime_adapter == null) {
                    this.offsetDateTime_adapter = gson.getAdapter(OffsetDateTime.class);
                    offsetDateTime_adapter = this.offsetDateTime_adapter;
                }
                offsetDateTime_adapter.write(jsonWriter, object.date());
            }
            jsonWriter.name("direction");
            if (object.direction() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = gson.getAdapter(String.class);
                    string_adapter = this.string_adapter;
                }
                string_adapter.write(jsonWriter, object.direction());
            }
            jsonWriter.name("eventType");
            if (object.eventType() == null) {
                jsonWriter.nullValue();
            } else {
                // direction, eventType and memo all share string_adapter, so whichever of them is
                // written first fills it for the other two and for read.
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    this.string_adapter = gson.getAdapter(String.class);
                    string_adapter2 = this.string_adapter;
                }
                string_adapter2.write(jsonWriter, object.eventType());
            }
            jsonWriter.name("memo");
            if (object.memo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter3 = this.string_adapter;
                if (string_adapter3 == null) {
                    this.string_adapter = gson.getAdapter(String.class);
                    string_adapter3 = this.string_adapter;
                }
                string_adapter3.write(jsonWriter, object.memo());
            }
            jsonWriter.name("count");
            // count, daysRemaining and displayPendingTransactionPopup have no null branch. Their
            // values are boxed before reaching the delegate, so each is always written as a number
            // or a boolean.
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
                this.int__adapter = gson.getAdapter(Integer.class);
                int__adapter = this.int__adapter;
            }
            int__adapter.write(jsonWriter, object.count());
            jsonWriter.name("requesterAmount");
            if (object.requesterAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter2 = this.bigDecimal_adapter;
                if (bigDecimal_adapter2 == null) {
                    this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                    bigDecimal_adapter2 = this.bigDecimal_adapter;
                }
                bigDecimal_adapter2.write(jsonWriter, object.requesterAmount());
            }
            jsonWriter.name("totalSplitAmount");
            if (object.totalSplitAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter3 = this.bigDecimal_adapter;
                if (bigDecimal_adapter3 == null) {
                    this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                    bigDecimal_adapter3 = this.bigDecimal_adapter;
                }
                bigDecimal_adapter3.write(jsonWriter, object.totalSplitAmount());
            }
            jsonWriter.name("paymentEvents");
            if (object.paymentEvents() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ZellePaymentEvent>> list__zellePaymentEvent_adapter = this.list__zellePaymentEvent_adapter;
                if (list__zellePaymentEvent_adapter == null) {
                    // The cast is needed because getAdapter on a TypeToken built by
                    // getParameterized returns a wildcard-typed adapter. read stores into and
                    // reuses the same field.
                    this.list__zellePaymentEvent_adapter = (TypeAdapter<List<ZellePaymentEvent>>) gson.getAdapter(TypeToken.getParameterized(List.class, ZellePaymentEvent.class));
                    list__zellePaymentEvent_adapter = this.list__zellePaymentEvent_adapter;
                }
                list__zellePaymentEvent_adapter.write(jsonWriter, object.paymentEvents());
            }
            jsonWriter.name("daysRemaining");
            TypeAdapter<Integer> int__adapter2 = this.int__adapter;
            if (int__adapter2 == null) {
                this.int__adapter = gson.getAdapter(Integer.class);
                int__adapter2 = this.int__adapter;
            }
            int__adapter2.write(jsonWriter, object.daysRemaining());
            jsonWriter.name("expirationDate");
            if (object.expirationDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter2 = this.offsetDateTime_adapter;
                if (offsetDateTime_adapter2 == null) {
                    this.offsetDateTime_adapter = gson.getAdapter(OffsetDateTime.class);
                    offsetDateTime_adapter2 = this.offsetDateTime_adapter;
                }
                offsetDateTime_adapter2.write(jsonWriter, object.expirationDate());
            }
            jsonWriter.name("displayPendingTransactionPopup");
            TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
            if (boolean_adapter == null) {
                this.boolean__adapter = gson.getAdapter(Boolean.class);
                boolean_adapter = this.boolean__adapter;
            }
            // Boolean.valueOf boxes the primitive flag for the Boolean delegate, so the key always
            // carries true or false.
            boolean_adapter.write(jsonWriter, Boolean.valueOf(object.displayPendingTransactionPopup()));
            jsonWriter.endObject();
        }

        @Override public String toString() {
            return "TypeAdapter(" + "ZelleActivity" + ")";
        }

        /**
         * Returns null for a JSON null. Otherwise the next token must be an object start, because
         * beginObject throws on anything else. Keys are matched by exact, case-sensitive name. For
         * example, {"count":2,"memo":null,"extra":[1,2]} calls builder.count(2), consumes memo's
         * null without calling its setter, skips the array, and then builds.
         */
        @Override public ZelleActivity read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ZelleActivity.Builder builder = ZelleActivity.builder();
            // A key that appears twice reaches its builder setter twice, once for each occurrence.
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // JSON nulls are consumed and leave the builder untouched
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if ("totalAmount".equals(nextName)) {
                    TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                    if (bigDecimal_adapter == null) {
                        this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                        bigDecimal_adapter = this.bigDecimal_adapter;
                    }
                    builder.totalAmount(bigDecimal_adapter.read(jsonReader));
                } else if ("date".equals(nextName)) {
                    TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                    if (offsetDateTime_adapter == null) {
                        this.offsetDateTime_adapter = gson.getAdapter(OffsetDateTime.class);
                        offsetDateTime_adapter = this.offsetDateTime_adapter;
                    }
                    builder.date(offsetDateTime_adapter.read(jsonReader));
                } else if ("direction".equals(nextName)) {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        this.string_adapter = gson.getAdapter(String.class);
                        string_adapter = this.string_adapter;
                    }
                    builder.direction(string_adapter.read(jsonReader));
                } else if ("eventType".equals(nextName)) {
                    TypeAdapter<String> string_adapter2 = this.string_adapter;
                    if (string_adapter2 == null) {
                        this.string_adapter = gson.getAdapter(String.class);
                        string_adapter2 = this.string_adapter;
                    }
                    builder.eventType(string_adapter2.read(jsonReader));
                } else if ("memo".equals(nextName)) {
                    TypeAdapter<String> string_adapter3 = this.string_adapter;
                    if (string_adapter3 == null) {
                        this.string_adapter = gson.getAdapter(String.class);
                        string_adapter3 = this.string_adapter;
                    }
                    builder.memo(string_adapter3.read(jsonReader));
                } else if ("count".equals(nextName)) {
                    TypeAdapter<Integer> int__adapter = this.int__adapter;
                    if (int__adapter == null) {
                        this.int__adapter = gson.getAdapter(Integer.class);
                        int__adapter = this.int__adapter;
                    }
                    builder.count(int__adapter.read(jsonReader));
                } else if ("requesterAmount".equals(nextName)) {
                    TypeAdapter<BigDecimal> bigDecimal_adapter2 = this.bigDecimal_adapter;
                    if (bigDecimal_adapter2 == null) {
                        this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                        bigDecimal_adapter2 = this.bigDecimal_adapter;
                    }
                    builder.requesterAmount(bigDecimal_adapter2.read(jsonReader));
                } else if ("totalSplitAmount".equals(nextName)) {
                    TypeAdapter<BigDecimal> bigDecimal_adapter3 = this.bigDecimal_adapter;
                    if (bigDecimal_adapter3 == null) {
                        this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                        bigDecimal_adapter3 = this.bigDecimal_adapter;
                    }
                    builder.totalSplitAmount(bigDecimal_adapter3.read(jsonReader));
                } else if ("paymentEvents".equals(nextName)) {
                    TypeAdapter<List<ZellePaymentEvent>> list__zellePaymentEvent_adapter = this.list__zellePaymentEvent_adapter;
                    if (list__zellePaymentEvent_adapter == null) {
                        this.list__zellePaymentEvent_adapter = (TypeAdapter<List<ZellePaymentEvent>>) gson.getAdapter(TypeToken.getParameterized(List.class, ZellePaymentEvent.class));
                        list__zellePaymentEvent_adapter = this.list__zellePaymentEvent_adapter;
                    }
                    builder.paymentEvents(list__zellePaymentEvent_adapter.read(jsonReader));
                } else if ("daysRemaining".equals(nextName)) {
                    TypeAdapter<Integer> int__adapter2 = this.int__adapter;
                    if (int__adapter2 == null) {
                        this.int__adapter = gson.getAdapter(Integer.class);
                        int__adapter2 = this.int__adapter;
                    }
                    // intValue() never meets a JSON null here because null tokens are taken by the
                    // first branch of the chain before any name is compared.
                    builder.daysRemaining(int__adapter2.read(jsonReader).intValue());
                } else if ("expirationDate".equals(nextName)) {
                    TypeAdapter<OffsetDateTime> offsetDateTime_adapter2 = this.offsetDateTime_adapter;
                    if (offsetDateTime_adapter2 == null) {
                        this.offsetDateTime_adapter = gson.getAdapter(OffsetDateTime.class);
                        offsetDateTime_adapter2 = this.offsetDateTime_adapter;
                    }
                    builder.expirationDate(offsetDateTime_adapter2.read(jsonReader));
                } else if ("displayPendingTransactionPopup".equals(nextName)) {
                    TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                    if (boolean_adapter == null) {
                        this.boolean__adapter = gson.getAdapter(Boolean.class);
                        boolean_adapter = this.boolean__adapter;
                    }
                    // As with daysRemaining, the booleanValue() unboxing only runs on a non-null
                    // token. A JSON null for this flag leaves the setter uncalled, the same as an
                    // absent key.
                    builder.displayPendingTransactionPopup(boolean_adapter.read(jsonReader).booleanValue());
                } else {
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop stays aligned on the next key.
                    jsonReader.skipValue();
                }
            }
            // endObject consumes the closing brace, which leaves the reader positioned after this
            // object for any enclosing adapter.
            jsonReader.endObject();
            // This method checks no required properties itself. Keys that were missing or null
            // reach build unset, and whatever build does with them decides the outcome.
            return builder.build();
        }
    }

    public AutoValue_ZelleActivity(final BigDecimal totalAmount, final OffsetDateTime date, final String direction, final String eventType, @Nullable String memo, final int count, final BigDecimal requesterAmount, final BigDecimal totalSplitAmount, final List<ZellePaymentEvent> paymentEvents, final int daysRemaining, @Nullable OffsetDateTime expirationDate, final boolean displayPendingTransactionPopup) {
        super(totalAmount, date, direction, eventType, memo, count, requesterAmount, totalSplitAmount, paymentEvents, daysRemaining, expirationDate, displayPendingTransactionPopup);
    }
}
