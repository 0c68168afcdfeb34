/*
 * Concrete conversion response type, plus a Gson TypeAdapter that reads and writes it as a JSON
 * object. read walks the name/value pairs in any order, dispatches on the five known names, skips
 * unknown names and explicit JSON nulls, then passes the collected values to the constructor,
 * whose null checks throw if any of the five was absent or null. write emits the five names in a
 * fixed order and writes JSON null for any accessor that returns null. Both directions fetch the
 * BigDecimal and String adapters from the supplied Gson on first need and keep them in two
 * volatile fields shared by read and write.
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_RedeemRewardsConversionResponse extends $AutoValue_RedeemRewardsConversionResponse {

    public AutoValue_RedeemRewardsConversionResponse(BigDecimal enteredAmount, String fromRewardsType, String toRewardsType, BigDecimal convertedAmount, BigDecimal conversionFactor) {
        // Only passes the values through; the null checks live in the superclass constructor.
        super(enteredAmount, fromRewardsType, toRewardsType, convertedAmount, conversionFactor);
    }

    /**
     * One adapter instance can serve many calls; the two cached field adapters are its only
     * mutable state.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RedeemRewardsConversionResponse> {

        /**
         * Set on first use from gson.getAdapter and then reused for all three amount fields;
         * volatile makes a reference stored by one thread visible to other threads.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;

        /**
         * Shared by fromRewardsType and toRewardsType, so whichever of them is handled first
         * triggers the lookup for both.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Source of the field adapters, so any BigDecimal or String adapter registered on this
         * Gson instance applies to these fields.
         */
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "RedeemRewardsConversionResponse" + ")";
        }

        @Override
        public RedeemRewardsConversionResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object yields a null result rather than an
            // instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Any other token here, such as an array or a string, makes beginObject throw, because
            // the value must be a JSON object.
            jsonReader.beginObject();
            BigDecimal enteredAmount = null;
            String fromRewardsType = null;
            String toRewardsType = null;
            BigDecimal convertedAmount = null;
            BigDecimal conversionFactor = null;
            while (jsonReader.hasNext()) {
                java.lang.String _name = jsonReader.nextName();
                // An explicit null is consumed and ignored, leaving the local at null; for these
                // five required fields that leads to the constructor's NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Name matching is exact and case-sensitive; a name repeated in the input
                // overwrites the earlier value, so the last occurrence wins.
                switch (_name) {
                    case "enteredAmount": {
                        // Copied to a local so the volatile field is read once per use; the same
                        // lazy caching step repeats in every case below and in write.
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        enteredAmount = bigDecimal_adapter.read(jsonReader);
                        break;
                    }
                    case "fromRewardsType": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        fromRewardsType = string_adapter.read(jsonReader);
                        break;
                    }
                    case "toRewardsType": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        toRewardsType = string_adapter.read(jsonReader);
                        break;
                    }
                    case "convertedAmount": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        convertedAmount = bigDecimal_adapter.read(jsonReader);
                        break;
                    }
                    case "conversionFactor": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        conversionFactor = bigDecimal_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown names are skipped together with their whole value, nested
                        // objects included, so extra fields in the input do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"enteredAmount":100,"fromRewardsType":"A"} leaves toRewardsType null, so
            // this call throws NullPointerException("Null toRewardsType") instead of returning a
            // partial object.
            return new AutoValue_RedeemRewardsConversionResponse(enteredAmount, fromRewardsType, toRewardsType, convertedAmount, conversionFactor);
        }

        @Override
        public void write(JsonWriter jsonWriter, RedeemRewardsConversionResponse object) throws IOException {
            // A null object becomes a JSON null literal, mirroring the null case in read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Fields go out in constructor order under the same names read accepts, so output from
            // write parses back through read into an equal object.
            jsonWriter.name("enteredAmount");
            // For instances built by this class's constructor the accessor is never null; the
            // branch covers other implementations of the abstract type.
            if (object.enteredAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(jsonWriter, object.enteredAmount());
            }
            jsonWriter.name("fromRewardsType");
            if (object.fromRewardsType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.fromRewardsType());
            }
            jsonWriter.name("toRewardsType");
            if (object.toRewardsType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.toRewardsType());
            }
            jsonWriter.name("convertedAmount");
            if (object.convertedAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(jsonWriter, object.convertedAmount());
            }
            jsonWriter.name("conversionFactor");
            if (object.conversionFactor() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(jsonWriter, object.conversionFactor());
            }
            jsonWriter.endObject();
        }

    }

}
