/*
 * Converts LCMPaymentControlSummary values to and from JSON objects with Gson. The object holds a
 * time string, three BigDecimal amounts and two lists of DecisionableTransactionsByDate. The
 * concrete subclass gives read a constructor to build the result, taking the six values by
 * position. GsonTypeAdapter fetches each delegate adapter from the given Gson on first use and
 * caches it. Write and read share these cached delegates, and so do fields of the same type: the
 * three amounts use one BigDecimal adapter and both lists use one list adapter. Writing emits the
 * six keys in a fixed order, while reading accepts them in any order, skips unknown keys and
 * leaves absent or null ones as null.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

/**
 * AutoValue immutable value class representing payment control summary
 */
final class AutoValue_LCMPaymentControlSummary extends $AutoValue_LCMPaymentControlSummary {
    /**
     * read passes null for every key that is absent or holds JSON null, so each argument here can
     * arrive as null.
     */
    public AutoValue_LCMPaymentControlSummary(@Nullable String currentTime,
                                              @Nullable BigDecimal availableBalance,
                                              @Nullable BigDecimal projectedAvailableBalance,
                                              @Nullable BigDecimal smarterPointsThreshold,
                                              @Nullable List<DecisionableTransactionsByDate> posted,
                                              @Nullable List<DecisionableTransactionsByDate> pending) {
        // Arguments are positional, and the BigDecimal and list parameters sit side by side with
        // equal types, so swapping two of them still compiles but puts values in the wrong fields.
        super(currentTime,
              availableBalance,
              projectedAvailableBalance,
              smarterPointsThreshold,
              posted,
              pending);
    }

    /**
     * Holds only the Gson reference and lazily cached delegates, so one instance can serve many
     * values. Delegates come from the supplied Gson, so any adapter registered there for String,
     * BigDecimal or the list element type is the one used here.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<LCMPaymentControlSummary> {
        private final Gson gson;
        /**
         * Filled by whichever amount field needs it first. Volatile makes the stored reference
         * visible to other threads. If two threads race, both fetch from Gson and the last store
         * wins.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        /**
         * Shared by the posted and pending fields in both write and read.
         */
        private volatile TypeAdapter<List<DecisionableTransactionsByDate>> decisionableListAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                          LCMPaymentControlSummary object) throws IOException {
            // A null summary is written as JSON null rather than as an empty object, which the
            // null check at the start of read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each key written here must match a case label in read exactly, or a written field
            // comes back as null after a round trip.
            jsonWriter.name("currentTime");
            // nullValue after a name drops both key and value when the writer's serializeNulls
            // setting is off; read handles a missing key the same way as an explicit null.
            if (object.currentTime() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the later
                // write call both use the same reference.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter,
                                    object.currentTime());
            }
            jsonWriter.name("availableBalance");
            if (object.availableBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter,
                                        object.availableBalance());
            }
            jsonWriter.name("projectedAvailableBalance");
            if (object.projectedAvailableBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter,
                                        object.projectedAvailableBalance());
            }
            jsonWriter.name("smarterPointsThreshold");
            if (object.smarterPointsThreshold() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter,
                                        object.smarterPointsThreshold());
            }
            jsonWriter.name("posted");
            if (object.posted() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<DecisionableTransactionsByDate>> decisionableListAdapter = this.decisionableListAdapter;
                if (decisionableListAdapter == null) {
                    // getParameterized returns a wildcard TypeToken, so the unchecked cast is
                    // needed to get a typed list adapter. The element adapter is resolved through
                    // the same Gson.
                    decisionableListAdapter = (TypeAdapter<List<DecisionableTransactionsByDate>>) this.gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                             DecisionableTransactionsByDate.class));
                    this.decisionableListAdapter = decisionableListAdapter;
                }
                // An empty list is written as [] and stays distinct from a null list, which goes
                // through the nullValue branch above.
                decisionableListAdapter.write(jsonWriter,
                                              object.posted());
            }
            jsonWriter.name("pending");
            if (object.pending() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<DecisionableTransactionsByDate>> decisionableListAdapter = this.decisionableListAdapter;
                if (decisionableListAdapter == null) {
                    decisionableListAdapter = (TypeAdapter<List<DecisionableTransactionsByDate>>) this.gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                             DecisionableTransactionsByDate.class));
                    this.decisionableListAdapter = decisionableListAdapter;
                }
                decisionableListAdapter.write(jsonWriter,
                                              object.pending());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "LCMPaymentControlSummary" + ")";
        }

        @Override
        public LCMPaymentControlSummary read(JsonReader jsonReader) throws IOException {
            // nextNull consumes the null token; returning without it would leave the reader stuck
            // on that token for the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws if the next token is not an object start, for example an array or
            // a bare string.
            jsonReader.beginObject();
            // Each local starts at null, so a key that never appears yields null in the built
            // object.
            @Nullable String currentTime = null;
            @Nullable BigDecimal availableBalance = null;
            @Nullable BigDecimal projectedAvailableBalance = null;
            @Nullable BigDecimal smarterPointsThreshold = null;
            @Nullable List<DecisionableTransactionsByDate> posted = null;
            @Nullable List<DecisionableTransactionsByDate> pending = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null value is consumed and skipped before the switch, so
                // {"availableBalance":null} leaves availableBalance null, exactly as if the key
                // were missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive. A key that appears twice is read
                // twice, and the later value overwrites the earlier one.
                switch (_name) {
                    case "currentTime": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        currentTime = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "availableBalance": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        // Gson's BigDecimal adapter builds the value from the number's text, so
                        // 12.50 keeps its scale of 2 and does not pass through a double.
                        availableBalance = bigDecimalAdapter.read(jsonReader);
                        continue;
                    }
                    case "projectedAvailableBalance": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        projectedAvailableBalance = bigDecimalAdapter.read(jsonReader);
                        continue;
                    }
                    case "smarterPointsThreshold": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        smarterPointsThreshold = bigDecimalAdapter.read(jsonReader);
                        continue;
                    }
                    case "posted": {
                        TypeAdapter<List<DecisionableTransactionsByDate>> decisionableListAdapter = this.decisionableListAdapter;
                        if (decisionableListAdapter == null) {
                            decisionableListAdapter = (TypeAdapter<List<DecisionableTransactionsByDate>>) this.gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                                     DecisionableTransactionsByDate.class));
                            this.decisionableListAdapter = decisionableListAdapter;
                        }
                        // An empty JSON array yields an empty list, not null. Posted and pending
                        // go through the same cached adapter.
                        posted = decisionableListAdapter.read(jsonReader);
                        continue;
                    }
                    case "pending": {
                        TypeAdapter<List<DecisionableTransactionsByDate>> decisionableListAdapter = this.decisionableListAdapter;
                        if (decisionableListAdapter == null) {
                            decisionableListAdapter = (TypeAdapter<List<DecisionableTransactionsByDate>>) this.gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                                     DecisionableTransactionsByDate.class));
                            this.decisionableListAdapter = decisionableListAdapter;
                        }
                        pending = decisionableListAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // skipValue discards the whole value, including nested objects or arrays,
                        // so extra keys in the input do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace, leaving the reader just after this object so that an
            // enclosing adapter can continue.
            jsonReader.endObject();
            // Example: {"currentTime":"x","pending":[],"foo":1} gives currentTime "x", an empty
            // pending list, no trace of foo, and null for the other four fields.
            return new AutoValue_LCMPaymentControlSummary(currentTime,
                                                          availableBalance,
                                                          projectedAvailableBalance,
                                                          smarterPointsThreshold,
                                                          posted,
                                                          pending);
        }
    }

}
