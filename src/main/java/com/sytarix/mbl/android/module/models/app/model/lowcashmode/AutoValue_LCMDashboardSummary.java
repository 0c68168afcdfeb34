/*
 * Serializes LCMDashboardSummary to a JSON object with nine keys and rebuilds it from one, through
 * a Gson TypeAdapter nested in the concrete value class. Eight fields are nullable objects, namely
 * a BigDecimal, three Integer counts or amounts, and four strings. The ninth is a primitive
 * boolean and is therefore never null. write emits every key in a fixed order. read accepts the
 * keys in any order, skips nulls and unknown keys, and passes what it collected to the
 * constructor. One adapter per Java type is fetched lazily from the supplied Gson and cached in a
 * volatile field, so fields of the same type share it in both directions.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

@SuppressWarnings({"unchecked", "MutableMethodReturnType"})
final class AutoValue_LCMDashboardSummary extends $AutoValue_LCMDashboardSummary {

    // Every parameter except the last may be null; read passes null for any of those keys missing
    // from the input and false for a missing flag.
    public AutoValue_LCMDashboardSummary(
            @Nullable BigDecimal availableBalance,
            @Nullable Integer overdraftFeeAmount,
            @Nullable Integer pendingIncomingDepositCount,
            @Nullable Integer reviewableTransactionCount,
            @Nullable String earliestDecisionableExpiryTime,
            @Nullable String expirationDateTime,
            @Nullable String currentDateTime,
            @Nullable String negativeBalanceDateTime,
            boolean showScheduledReturnTile) {
        super(availableBalance, overdraftFeeAmount, pendingIncomingDepositCount, reviewableTransactionCount, earliestDecisionableExpiryTime, expirationDateTime, currentDateTime, negativeBalanceDateTime, showScheduledReturnTile);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LCMDashboardSummary> {
        private final Gson gson;
        /**
         * Filled on the first non-null balance written or read.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        /**
         * Shared by the three Integer fields, so whichever one is handled first fills it for the
         * others.
         */
        private volatile TypeAdapter<Integer> integer_adapter;
        /**
         * Shared by the four string fields.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Boxed-Boolean adapter used for the primitive flag.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, LCMDashboardSummary object) throws IOException {
            // A null summary is written as the JSON literal null, not as an object of nulls.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("availableBalance");
            // A null balance writes its name followed by null, unless the writer is set to drop
            // null pairs.
            if (object.availableBalance() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once into a local keeps the null check and the write
                // on the same adapter reference.
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                }
                // The value is written from its plain text, so a scale such as 0.00 is preserved.
                bigDecimal_adapter.write(jsonWriter, object.availableBalance());
            }
            jsonWriter.name("overdraftFeeAmount");
            if (object.overdraftFeeAmount() == null) {
                jsonWriter.nullValue();
            } else {
                // The first of the three Integer fields to reach here performs the lookup, and the
                // other two reuse it.
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.overdraftFeeAmount());
            }
            jsonWriter.name("pendingIncomingDepositCount");
            // The count is written only if present; a null count is not written as 0.
            if (object.pendingIncomingDepositCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.pendingIncomingDepositCount());
            }
            jsonWriter.name("reviewableTransactionCount");
            if (object.reviewableTransactionCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.reviewableTransactionCount());
            }
            // The four string fields are written as plain JSON strings with no date parsing or
            // format check.
            jsonWriter.name("earliestDecisionableExpiryTime");
            if (object.earliestDecisionableExpiryTime() == null) {
                jsonWriter.nullValue();
            } else {
                // Same lazy lookup as the other string fields; the field order does not matter for
                // the cache.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.earliestDecisionableExpiryTime());
            }
            jsonWriter.name("expirationDateTime");
            if (object.expirationDateTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.expirationDateTime());
            }
            jsonWriter.name("currentDateTime");
            if (object.currentDateTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.currentDateTime());
            }
            jsonWriter.name("negativeBalanceDateTime");
            if (object.negativeBalanceDateTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.negativeBalanceDateTime());
            }
            // Needs no null branch because a primitive boolean is autoboxed, so this key always
            // carries true or false.
            jsonWriter.name("showScheduledReturnTile");
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            // The primitive is autoboxed to Boolean before it is written.
            boolean__adapter.write(jsonWriter, object.showScheduledReturnTile());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public LCMDashboardSummary read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null summary instead of one with default fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Object fields start at null so that missing keys stay null.
            BigDecimal availableBalance = null;
            Integer overdraftFeeAmount = null;
            Integer pendingIncomingDepositCount = null;
            Integer reviewableTransactionCount = null;
            String earliestDecisionableExpiryTime = null;
            String expirationDateTime = null;
            String currentDateTime = null;
            String negativeBalanceDateTime = null;
            // A missing or null flag leaves this false, so the input has to send true explicitly
            // to turn it on.
            boolean showScheduledReturnTile = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped; for the flag this means false, not an
                // exception from unboxing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated key overwrites the earlier value.
                switch (_name) {
                    case "availableBalance": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        availableBalance = bigDecimal_adapter.read(jsonReader);
                        break;
                    }
                    case "overdraftFeeAmount": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                        }
                        // Gson's Integer adapter reads through nextInt, so 3.0 reads as 3, while
                        // 2.5 or 3000000000 (beyond the int range) throws JsonSyntaxException.
                        overdraftFeeAmount = integer_adapter.read(jsonReader);
                        break;
                    }
                    case "pendingIncomingDepositCount": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                        }
                        // Same Integer rules apply: the quoted string "3" also parses to 3.
                        pendingIncomingDepositCount = integer_adapter.read(jsonReader);
                        break;
                    }
                    case "reviewableTransactionCount": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                        }
                        // A non-integer count fails the whole read instead of leaving this field
                        // null.
                        reviewableTransactionCount = integer_adapter.read(jsonReader);
                        break;
                    }
                    case "earliestDecisionableExpiryTime": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        // These strings are kept as sent; a number token such as 42 is returned as
                        // the text "42".
                        earliestDecisionableExpiryTime = string_adapter.read(jsonReader);
                        break;
                    }
                    case "expirationDateTime": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        expirationDateTime = string_adapter.read(jsonReader);
                        break;
                    }
                    case "currentDateTime": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        currentDateTime = string_adapter.read(jsonReader);
                        break;
                    }
                    case "negativeBalanceDateTime": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        // No relation between the four time strings is checked while reading.
                        negativeBalanceDateTime = string_adapter.read(jsonReader);
                        break;
                    }
                    case "showScheduledReturnTile": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
                        }
                        // Auto-unboxing cannot fail because null tokens were skipped above; Gson's
                        // Boolean adapter also accepts a string token parsed with
                        // Boolean.parseBoolean, so "yes" becomes false.
                        showScheduledReturnTile = boolean__adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue discards unknown keys together with any nested content.
                        jsonReader.skipValue();
                    }
                }
            }
            // Throws unless every member of the object has been consumed.
            jsonReader.endObject();
            // The arguments must stay in constructor order; the four String and three Integer
            // values could be swapped among themselves without a compile error.
            return new AutoValue_LCMDashboardSummary(availableBalance, overdraftFeeAmount, pendingIncomingDepositCount, reviewableTransactionCount, earliestDecisionableExpiryTime, expirationDateTime, currentDateTime, negativeBalanceDateTime, showScheduledReturnTile);
        }

        @Override
        public String toString() {
            return "TypeAdapter(LCMDashboardSummary)";
        }
    }
}
