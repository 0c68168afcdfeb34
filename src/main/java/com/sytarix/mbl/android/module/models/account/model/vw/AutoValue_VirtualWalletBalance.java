/*
 * Holds the twelve balance values of a virtual wallet and converts them to and from JSON with
 * Gson. The constructor only forwards its arguments to the parent class, and the nested adapter
 * reads that class's accessors when writing. Writing emits each property under a fixed key in a
 * fixed order. Reading walks the object key by key, fills a VirtualWalletBalance builder and
 * builds the result once the object closes. Both directions share three delegate adapters, for
 * BigDecimal, OffsetDateTime and Boolean, which are fetched the first time they are needed.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Concrete final subclass of $AutoValue_VirtualWalletBalance; it adds no state of its own and
 * exists to carry the constructor and the nested Gson adapter.
 */
final class AutoValue_VirtualWalletBalance extends $AutoValue_VirtualWalletBalance {

    public AutoValue_VirtualWalletBalance(
            final BigDecimal freeBalance,
            final BigDecimal scheduledOut,
            final BigDecimal dangerDayScheduledOut,
            @Nullable final OffsetDateTime fromDangerDayDate,
            @Nullable final OffsetDateTime toDangerDayDate,
            @Nullable final OffsetDateTime toFreeBalanceDate,
            final BigDecimal expectedIncome,
            final Boolean hasDangerDays,
            @Nullable final BigDecimal dangerDayOverdraft,
            @Nullable final BigDecimal totalAmountSavedSoFar,
            @Nullable final BigDecimal spendAvailableBalance,
            @Nullable final BigDecimal reserveAvailableBalance) {
        super(freeBalance, scheduledOut, dangerDayScheduledOut, fromDangerDayDate, toDangerDayDate, toFreeBalanceDate, expectedIncome, hasDangerDays, dangerDayOverdraft, totalAmountSavedSoFar, spendAvailableBalance, reserveAvailableBalance);
    }

    /**
     * Gson adapter that maps a VirtualWalletBalance to a JSON object whose keys match the accessor
     * names, and maps such an object back through the builder.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VirtualWalletBalance> {
        /**
         * Source of the delegate adapters; nothing else is read from it.
         */
        private final Gson gson;
        /**
         * Cached delegates start null and are filled on first use by write or read; volatile makes
         * a stored adapter visible to other threads, and if two threads race, both look it up and
         * the last store wins.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        private volatile TypeAdapter<OffsetDateTime> offsetDateTime_adapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;

        /**
         * Stores the Gson instance only; no delegate is looked up yet, so building the adapter
         * costs nothing until the first value is converted.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes one object with twelve name/value pairs in declaration order; a null property is
         * written with nullValue(), and whether its key then appears depends on the writer's
         * serializeNulls setting.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final VirtualWalletBalance object) throws IOException {
            // A null wallet becomes a bare JSON null rather than an empty object, and read turns
            // that null back into a null result.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each name is written before its null check, so the following nullValue() or delegate
            // write always pairs with that key.
            jsonWriter.name("freeBalance");
            if (object.freeBalance() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the volatile field into a local means the field is read once, and the
                // same non-null adapter is used for the write even if another thread stores a new
                // one meanwhile.
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    // Chained assignment stores the looked-up adapter in both the local and the
                    // cache, so later BigDecimal properties skip the lookup.
                    this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.freeBalance());
            }
            jsonWriter.name("scheduledOut");
            if (object.scheduledOut() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.scheduledOut());
            }
            jsonWriter.name("dangerDayScheduledOut");
            if (object.dangerDayScheduledOut() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.dangerDayScheduledOut());
            }
            // The three date properties share one OffsetDateTime delegate; how an OffsetDateTime
            // is rendered depends on the adapter the Gson instance supplies for that type.
            jsonWriter.name("fromDangerDayDate");
            if (object.fromDangerDayDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                if (offsetDateTime_adapter == null) {
                    this.offsetDateTime_adapter = offsetDateTime_adapter = (TypeAdapter<OffsetDateTime>) this.gson.getAdapter(OffsetDateTime.class);
                }
                offsetDateTime_adapter.write(jsonWriter, object.fromDangerDayDate());
            }
            jsonWriter.name("toDangerDayDate");
            if (object.toDangerDayDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                if (offsetDateTime_adapter == null) {
                    this.offsetDateTime_adapter = offsetDateTime_adapter = (TypeAdapter<OffsetDateTime>) this.gson.getAdapter(OffsetDateTime.class);
                }
                offsetDateTime_adapter.write(jsonWriter, object.toDangerDayDate());
            }
            jsonWriter.name("toFreeBalanceDate");
            if (object.toFreeBalanceDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                if (offsetDateTime_adapter == null) {
                    this.offsetDateTime_adapter = offsetDateTime_adapter = (TypeAdapter<OffsetDateTime>) this.gson.getAdapter(OffsetDateTime.class);
                }
                offsetDateTime_adapter.write(jsonWriter, object.toFreeBalanceDate());
            }
            jsonWriter.name("expectedIncome");
            if (object.expectedIncome() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.expectedIncome());
            }
            // hasDangerDays is a boxed Boolean, so it can be null here and takes the null branch
            // like the other properties.
            jsonWriter.name("hasDangerDays");
            if (object.hasDangerDays() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                    this.boolean__adapter = boolean__adapter = (TypeAdapter<Boolean>) this.gson.getAdapter(Boolean.class);
                }
                boolean__adapter.write(jsonWriter, object.hasDangerDays());
            }
            jsonWriter.name("dangerDayOverdraft");
            if (object.dangerDayOverdraft() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.dangerDayOverdraft());
            }
            jsonWriter.name("totalAmountSavedSoFar");
            if (object.totalAmountSavedSoFar() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.totalAmountSavedSoFar());
            }
            jsonWriter.name("spendAvailableBalance");
            if (object.spendAvailableBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.spendAvailableBalance());
            }
            jsonWriter.name("reserveAvailableBalance");
            if (object.reserveAvailableBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.reserveAvailableBalance());
            }
            // Closing the object after the twelfth pair keeps the writer's nesting balanced for
            // any enclosing structure.
            jsonWriter.endObject();
        }

        /**
         * Rebuilds a wallet from one JSON object; key order in the input does not matter because
         * each key is matched by name.
         */
        @Override
        @SuppressWarnings("unchecked")
        public VirtualWalletBalance read(final JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and returns null, which mirrors
            // write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Values collect in a builder so that keys can arrive in any order; nothing is checked
            // until build().
            final VirtualWalletBalance.Builder builder = VirtualWalletBalance.builder();
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A null value is consumed but never passed to the builder, so
                // {"dangerDayOverdraft": null} leaves that property exactly as if the key were
                // absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive; a repeated key calls the same setter
                // again, so the later value is the one passed last.
                switch (_name) {
                    // Example: {"freeBalance": 10.50, "extra": 1} sets freeBalance through the
                    // BigDecimal delegate, and "extra" falls to the default branch.
                    case "freeBalance": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) gson.getAdapter(BigDecimal.class);
                        }
                        builder.freeBalance(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    case "scheduledOut": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) gson.getAdapter(BigDecimal.class);
                        }
                        builder.scheduledOut(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    case "dangerDayScheduledOut": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) gson.getAdapter(BigDecimal.class);
                        }
                        builder.dangerDayScheduledOut(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    // Date keys go through the shared OffsetDateTime delegate, so the accepted
                    // text format is whatever that delegate parses.
                    case "fromDangerDayDate": {
                        TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                        if (offsetDateTime_adapter == null) {
                            this.offsetDateTime_adapter = offsetDateTime_adapter = (TypeAdapter<OffsetDateTime>) gson.getAdapter(OffsetDateTime.class);
                        }
                        builder.fromDangerDayDate(offsetDateTime_adapter.read(jsonReader));
                        break;
                    }
                    case "toDangerDayDate": {
                        TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                        if (offsetDateTime_adapter == null) {
                            this.offsetDateTime_adapter = offsetDateTime_adapter = (TypeAdapter<OffsetDateTime>) gson.getAdapter(OffsetDateTime.class);
                        }
                        builder.toDangerDayDate(offsetDateTime_adapter.read(jsonReader));
                        break;
                    }
                    case "toFreeBalanceDate": {
                        TypeAdapter<OffsetDateTime> offsetDateTime_adapter = this.offsetDateTime_adapter;
                        if (offsetDateTime_adapter == null) {
                            this.offsetDateTime_adapter = offsetDateTime_adapter = (TypeAdapter<OffsetDateTime>) gson.getAdapter(OffsetDateTime.class);
                        }
                        builder.toFreeBalanceDate(offsetDateTime_adapter.read(jsonReader));
                        break;
                    }
                    case "expectedIncome": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) gson.getAdapter(BigDecimal.class);
                        }
                        builder.expectedIncome(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    // The Boolean delegate reads true or false; its handling of other tokens is
                    // left to the delegate.
                    case "hasDangerDays": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            this.boolean__adapter = boolean__adapter = (TypeAdapter<Boolean>) gson.getAdapter(Boolean.class);
                        }
                        builder.hasDangerDays(boolean__adapter.read(jsonReader));
                        break;
                    }
                    case "dangerDayOverdraft": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) gson.getAdapter(BigDecimal.class);
                        }
                        builder.dangerDayOverdraft(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    case "totalAmountSavedSoFar": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) gson.getAdapter(BigDecimal.class);
                        }
                        builder.totalAmountSavedSoFar(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    case "spendAvailableBalance": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) gson.getAdapter(BigDecimal.class);
                        }
                        builder.spendAvailableBalance(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    case "reserveAvailableBalance": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            this.bigDecimal_adapter = bigDecimal_adapter = (TypeAdapter<BigDecimal>) gson.getAdapter(BigDecimal.class);
                        }
                        builder.reserveAvailableBalance(bigDecimal_adapter.read(jsonReader));
                        break;
                    }
                    // Unknown keys have their whole value skipped, including nested objects or
                    // arrays, so new server fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // endObject is needed before build so the reader is positioned after this object for
            // whatever the caller reads next.
            jsonReader.endObject();
            // Whatever build() does about properties that were never set, such as required ones
            // missing from the JSON, happens here after the input has been consumed.
            return builder.build();
        }

        /**
         * Fixed label naming the handled type, useful when adapters are printed while debugging.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "VirtualWalletBalance" + ")";
        }
    }
}
