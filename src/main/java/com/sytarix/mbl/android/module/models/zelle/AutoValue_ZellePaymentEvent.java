/*
 * Serializes and deserializes ZellePaymentEvent values to and from JSON objects for Gson through
 * the nested GsonTypeAdapter; the outer class only forwards its sixteen constructor arguments to
 * the $AutoValue_ZellePaymentEvent superclass. write emits every property under a fixed key, in a
 * fixed order. read walks the keys of an incoming object in whatever order they arrive and feeds
 * each recognised one to a ZellePaymentEvent.Builder before calling build(). Both methods share
 * four lazily filled adapter caches taken from the Gson instance given at construction, so each
 * delegate type is looked up once per adapter instance and then reused across calls.
 */
package com.sytarix.mbl.android.module.models.zelle;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Concrete subclass whose only code of its own is a constructor that hands every argument to the
 * superclass unchanged.
 */
final class AutoValue_ZellePaymentEvent extends $AutoValue_ZellePaymentEvent {
    public AutoValue_ZellePaymentEvent(
            @Nullable String payToPaymentProfileId, String id, BigDecimal amount, String direction, String eventStatus, String eventType, @Nullable String role, OffsetDateTime date, boolean isSenderBusiness, boolean isRecipientBusiness, boolean isRequestorBusiness, boolean isResponderBusiness, @Nullable String otherPersonName, @Nullable String memo, @Nullable String token, @Nullable String scheduledTransactionType) {
        super(payToPaymentProfileId, id, amount, direction, eventStatus, eventType, role, date, isSenderBusiness, isRecipientBusiness, isRequestorBusiness, isResponderBusiness, otherPersonName, memo, token, scheduledTransactionType);
    }

    /**
     * Gson TypeAdapter for ZellePaymentEvent. Each instance keeps its own delegate caches, so the
     * first use of each delegate type pays for a getAdapter lookup and later calls on the same
     * instance reuse the result.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ZellePaymentEvent> {

        /**
         * Source of every delegate adapter, so String, BigDecimal, OffsetDateTime and Boolean
         * values are handled however this Gson instance handles those classes.
         */
        private final Gson gson;
        /**
         * Delegate caches start null and are filled on first need by either write or read. They
         * are volatile so an adapter stored by one thread is visible to others. If two threads
         * fill the same cache at once, each fetches an adapter from gson and the later store
         * replaces the earlier one.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        private volatile TypeAdapter<OffsetDateTime> offsetDateTimeAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null event is written as JSON null. Otherwise exactly one object is written, in which
         * all sixteen keys always appear in this order, with JSON null for any reference property
         * that is null.
         */
        @Override
        public void write(JsonWriter jsonWriter, ZellePaymentEvent object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("payToPaymentProfileId");
            // A null value is written as an explicit null instead of being omitted, so a reader
            // always sees the key. The check also keeps null from reaching the delegate adapter.
            if (object.payToPaymentProfileId() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local so it is read only once per use. When
                // it is empty, the adapter is fetched from gson and stored back for every later
                // String property and call. The same pattern repeats below for each property.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.payToPaymentProfileId());
            }
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.id());
            }
            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.amount());
            }
            jsonWriter.name("direction");
            if (object.direction() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.direction());
            }
            jsonWriter.name("eventStatus");
            if (object.eventStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, object.eventStatus());
            }
            jsonWriter.name("eventType");
            if (object.eventType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    stringAdapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter5;
                }
                stringAdapter5.write(jsonWriter, object.eventType());
            }
            jsonWriter.name("role");
            if (object.role() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                if (stringAdapter6 == null) {
                    stringAdapter6 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter6;
                }
                stringAdapter6.write(jsonWriter, object.role());
            }
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = this.gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.date());
            }
            // The four business flags are primitive booleans, so there is no null branch: each is
            // boxed into a Boolean and always written as true or false.
            jsonWriter.name("isSenderBusiness");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.isSenderBusiness());
            jsonWriter.name("isRecipientBusiness");
            TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
            if (booleanAdapter2 == null) {
                booleanAdapter2 = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter2;
            }
            booleanAdapter2.write(jsonWriter, object.isRecipientBusiness());
            jsonWriter.name("isRequestorBusiness");
            TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
            if (booleanAdapter3 == null) {
                booleanAdapter3 = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter3;
            }
            booleanAdapter3.write(jsonWriter, object.isRequestorBusiness());
            jsonWriter.name("isResponderBusiness");
            TypeAdapter<Boolean> booleanAdapter4 = this.booleanAdapter;
            if (booleanAdapter4 == null) {
                booleanAdapter4 = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter4;
            }
            booleanAdapter4.write(jsonWriter, object.isResponderBusiness());
            jsonWriter.name("otherPersonName");
            if (object.otherPersonName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                if (stringAdapter7 == null) {
                    stringAdapter7 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter7;
                }
                stringAdapter7.write(jsonWriter, object.otherPersonName());
            }
            jsonWriter.name("memo");
            if (object.memo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                if (stringAdapter8 == null) {
                    stringAdapter8 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter8;
                }
                stringAdapter8.write(jsonWriter, object.memo());
            }
            jsonWriter.name("token");
            if (object.token() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter9 = this.stringAdapter;
                if (stringAdapter9 == null) {
                    stringAdapter9 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter9;
                }
                stringAdapter9.write(jsonWriter, object.token());
            }
            jsonWriter.name("scheduledTransactionType");
            if (object.scheduledTransactionType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter10 = this.stringAdapter;
                if (stringAdapter10 == null) {
                    stringAdapter10 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter10;
                }
                stringAdapter10.write(jsonWriter, object.scheduledTransactionType());
            }
            // Closes the object opened by beginObject. An event with no payToPaymentProfileId
            // therefore still produces output that starts with "payToPaymentProfileId":null.
            jsonWriter.endObject();
        }

        /**
         * Reads either a JSON null, returning null, or exactly one JSON object. Keys may arrive in
         * any order, unknown keys are skipped, and the collected values are assembled through the
         * builder.
         */
        @Override
        public ZellePaymentEvent read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Only keys present with a non-null value reach a builder setter. The builder, not
            // this method, decides what build() does about properties that were never set.
            ZellePaymentEvent.Builder builder = ZellePaymentEvent.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A key whose value is null is consumed and then ignored, so that property keeps
                // whatever the builder already holds. This also means the boolean unboxing below
                // never meets a null. For example, {"memo":null} calls no setter at all.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Map the JSON name to a field; unknown names are skipped.
                    int fieldIndex = -1;
                    // The index numbers only pair each name with a switch case and do not follow
                    // write order (amount is 1, id is 2). Matching is exact and case-sensitive, so
                    // "Memo" or "isSender" leaves the index at -1.
                    if (nextName.equals("payToPaymentProfileId")) {
                        fieldIndex = 0;
                    } else if (nextName.equals("amount")) {
                        fieldIndex = 1;
                    } else if (nextName.equals("id")) {
                        fieldIndex = 2;
                    } else if (nextName.equals("direction")) {
                        fieldIndex = 3;
                    } else if (nextName.equals("eventStatus")) {
                        fieldIndex = 4;
                    } else if (nextName.equals("eventType")) {
                        fieldIndex = 5;
                    } else if (nextName.equals("role")) {
                        fieldIndex = 6;
                    } else if (nextName.equals("date")) {
                        fieldIndex = 7;
                    } else if (nextName.equals("isSenderBusiness")) {
                        fieldIndex = 8;
                    } else if (nextName.equals("isRecipientBusiness")) {
                        fieldIndex = 9;
                    } else if (nextName.equals("isRequestorBusiness")) {
                        fieldIndex = 10;
                    } else if (nextName.equals("isResponderBusiness")) {
                        fieldIndex = 11;
                    } else if (nextName.equals("otherPersonName")) {
                        fieldIndex = 12;
                    } else if (nextName.equals("memo")) {
                        fieldIndex = 13;
                    } else if (nextName.equals("token")) {
                        fieldIndex = 14;
                    } else if (nextName.equals("scheduledTransactionType")) {
                        fieldIndex = 15;
                    }
                    // Each case fetches or reuses the cached delegate and passes the parsed value
                    // to the matching setter. A key repeated in the same object calls its setter
                    // again with the later value.
                    switch (fieldIndex) {
                        case 0:
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.payToPaymentProfileId(stringAdapter.read(jsonReader));
                            break;
                        case 1:
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.amount(bigDecimalAdapter.read(jsonReader));
                            break;
                        case 2:
                            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                            if (stringAdapter2 == null) {
                                stringAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter2;
                            }
                            builder.id(stringAdapter2.read(jsonReader));
                            break;
                        case 3:
                            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                            if (stringAdapter3 == null) {
                                stringAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter3;
                            }
                            builder.direction(stringAdapter3.read(jsonReader));
                            break;
                        case 4:
                            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                            if (stringAdapter4 == null) {
                                stringAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter4;
                            }
                            builder.eventStatus(stringAdapter4.read(jsonReader));
                            break;
                        case 5:
                            TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                            if (stringAdapter5 == null) {
                                stringAdapter5 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter5;
                            }
                            builder.eventType(stringAdapter5.read(jsonReader));
                            break;
                        case 6:
                            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                            if (stringAdapter6 == null) {
                                stringAdapter6 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter6;
                            }
                            builder.role(stringAdapter6.read(jsonReader));
                            break;
                        case 7:
                            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                            if (offsetDateTimeAdapter == null) {
                                offsetDateTimeAdapter = this.gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                            }
                            builder.date(offsetDateTimeAdapter.read(jsonReader));
                            break;
                        case 8:
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            // The delegate returns a boxed Boolean, which is unboxed for the
                            // primitive setter. A null cannot arrive here because null values were
                            // filtered out above.
                            builder.isSenderBusiness(booleanAdapter.read(jsonReader).booleanValue());
                            break;
                        case 9:
                            TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
                            if (booleanAdapter2 == null) {
                                booleanAdapter2 = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter2;
                            }
                            builder.isRecipientBusiness(booleanAdapter2.read(jsonReader).booleanValue());
                            break;
                        case 10:
                            TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
                            if (booleanAdapter3 == null) {
                                booleanAdapter3 = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter3;
                            }
                            builder.isRequestorBusiness(booleanAdapter3.read(jsonReader).booleanValue());
                            break;
                        case 11:
                            TypeAdapter<Boolean> booleanAdapter4 = this.booleanAdapter;
                            if (booleanAdapter4 == null) {
                                booleanAdapter4 = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter4;
                            }
                            builder.isResponderBusiness(booleanAdapter4.read(jsonReader).booleanValue());
                            break;
                        case 12:
                            TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                            if (stringAdapter7 == null) {
                                stringAdapter7 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter7;
                            }
                            builder.otherPersonName(stringAdapter7.read(jsonReader));
                            break;
                        case 13:
                            TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                            if (stringAdapter8 == null) {
                                stringAdapter8 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter8;
                            }
                            builder.memo(stringAdapter8.read(jsonReader));
                            break;
                        case 14:
                            TypeAdapter<String> stringAdapter9 = this.stringAdapter;
                            if (stringAdapter9 == null) {
                                stringAdapter9 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter9;
                            }
                            builder.token(stringAdapter9.read(jsonReader));
                            break;
                        case 15:
                            TypeAdapter<String> stringAdapter10 = this.stringAdapter;
                            if (stringAdapter10 == null) {
                                stringAdapter10 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter10;
                            }
                            builder.scheduledTransactionType(stringAdapter10.read(jsonReader));
                            break;
                        // Handles index -1. skipValue consumes the whole value, including any
                        // nested object or array, which leaves the reader positioned at the next
                        // key; without it the following nextName call would fail. For example,
                        // {"id":"a","extra":{"k":1}} sets id and passes over extra.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            // The loop has already exhausted the keys. endObject consumes the closing brace, so
            // the caller's reader continues after this event.
            jsonReader.endObject();
            return builder.build();
        }

        /**
         * Fixed label for the adapter, independent of any event content.
         */
        @Override // java.lang.Object
        public String toString() {
            return "TypeAdapter(" + "ZellePaymentEvent" + ")";
        }
    }
}
