/*
 * Pairs an eight-field activity search value, with every field optional, with a Gson TypeAdapter
 * that turns it into a JSON object and back. The adapter holds a Gson instance and fetches the
 * String and BigDecimal adapters from it lazily, caching each in a volatile field the first time a
 * non-null field of that type is written or read. write emits the fields in a fixed order under
 * names matching the accessors. read accepts them in any order, ignores unknown keys and JSON
 * nulls, and builds the value from whatever it found.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_ZelleActivitySearchRequest extends $AutoValue_ZelleActivitySearchRequest {

    /**
     * Forwards all eight values unchanged to the parent constructor; since every parameter is
     * nullable, read can call this with any subset of fields left null.
     */
    public AutoValue_ZelleActivitySearchRequest(
            @Nullable String firstName,
            @Nullable String lastName,
            @Nullable String direction,
            @Nullable BigDecimal minAmount,
            @Nullable BigDecimal maxAmount,
            @Nullable String fromDate,
            @Nullable String toDate,
            @Nullable String memo) {
        super(firstName, lastName, direction, minAmount, maxAmount, fromDate, toDate, memo);
    }

    /**
     * Converts one search request per call; it keeps no per-call state, only the two cached
     * delegate adapters.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ZelleActivitySearchRequest> {

        private final Gson gson;
        /**
         * Starts null and is filled on first use with Gson's String adapter; volatile makes a
         * stored reference visible to other threads, and if two threads race, each fetches from
         * the same Gson and the later write replaces the earlier.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cached the same way as stringAdapter, and used only for the minAmount and maxAmount
         * fields.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

                @SuppressWarnings("unchecked")

        @Override
        public void write(JsonWriter jsonWriter, ZelleActivitySearchRequest object) throws IOException {
            // A null request becomes a JSON null literal rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each of the eight names is written in this order even when its value is null;
            // whether a null field actually appears in the output depends on the JsonWriter's
            // serializeNulls setting, because with it off the writer drops the pending name along
            // with the null.
            jsonWriter.beginObject();
            jsonWriter.name("firstName");
            if (object.firstName() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the volatile field into a local once, fetches from Gson only if it is
                // still null, and stores the result back so later fields and calls reuse it; every
                // field below repeats this pattern.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.firstName());
            }
            jsonWriter.name("lastName");
            if (object.lastName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.lastName());
            }
            jsonWriter.name("direction");
            if (object.direction() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.direction());
            }
            jsonWriter.name("minAmount");
            if (object.minAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                // The BigDecimal delegate writes the amount as a JSON number, so a value such as
                // 12.50 keeps its scale in the output.
                bigDecimalAdapter.write(jsonWriter, object.minAmount());
            }
            jsonWriter.name("maxAmount");
            if (object.maxAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.maxAmount());
            }
            jsonWriter.name("fromDate");
            if (object.fromDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.fromDate());
            }
            jsonWriter.name("toDate");
            if (object.toDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.toDate());
            }
            jsonWriter.name("memo");
            if (object.memo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.memo());
            }
            jsonWriter.endObject();
        }

                @SuppressWarnings("unchecked")

        @Override
        public ZelleActivitySearchRequest read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields null instead of a request object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();

            // Every field starts null, so a key that is missing from the input leaves its field
            // null; for example {} produces a request with all eight fields null.
            String firstName = null;
            String lastName = null;
            String direction = null;
            BigDecimal minAmount = null;
            BigDecimal maxAmount = null;
            String fromDate = null;
            String toDate = null;
            String memo = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and skipped before the switch, so it has the
                // same effect as leaving the key out, and the delegate adapters never see a null
                // token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys may arrive in any order; if a key repeats, the later value overwrites the
                // earlier one.
                switch (_name) {
                    case "firstName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        firstName = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "lastName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        lastName = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "direction": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        direction = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "minAmount": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        // Gson's BigDecimal delegate accepts both a JSON number and a numeric
                        // string, so 12.5 and "12.5" give the same amount; a non-numeric string
                        // makes it throw instead of leaving the field null.
                        minAmount = bigDecimalAdapter.read(jsonReader);
                        break;
                    }
                    case "maxAmount": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        maxAmount = bigDecimalAdapter.read(jsonReader);
                        break;
                    }
                    case "fromDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        fromDate = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "toDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        toDate = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "memo": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        memo = stringAdapter.read(jsonReader);
                        break;
                    }
                    // An unrecognized key has its whole value skipped, including any nested object
                    // or array, so extra fields in the input are ignored.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is left positioned after this object for
            // any enclosing adapter.
            jsonReader.endObject();
            // Builds the request from whatever was collected; no field is required.
            return new AutoValue_ZelleActivitySearchRequest(
                    firstName,
                    lastName,
                    direction,
                    minAmount,
                    maxAmount,
                    fromDate,
                    toDate,
                    memo);
        }

        /**
         * Returns a fixed label naming the converted type, which is all that identifies this
         * adapter when it is printed.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleActivitySearchRequest" + ")";
        }
    }


}
