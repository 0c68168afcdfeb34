/*
 * Converts VWSpendingDetails values to and from JSON objects with the keys totalSpending and
 * categories, for a Gson instance to use. The subclass only hands its two nullable values to the
 * parent constructor, and read builds its result through that constructor. GsonTypeAdapter asks
 * its Gson for a BigDecimal adapter and for a List-of-VWSpendingAndBudgetsCategory adapter the
 * first time each is needed. It keeps them in fields, so later calls on the same adapter reuse
 * them. Neither write nor read needs the other to have run first.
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
import java.util.List;

/**
 * Concrete type that read returns; either component may be null.
 */
final class AutoValue_VWSpendingDetails extends $AutoValue_VWSpendingDetails {

    public AutoValue_VWSpendingDetails(
            @Nullable BigDecimal totalSpending,
            @Nullable List<VWSpendingAndBudgetsCategory> categories) {
        super(totalSpending, categories);
    }

    /**
     * Handles one VWSpendingDetails per call and keeps no per-call state, only the nested adapters
     * it has cached.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWSpendingDetails> {
        private final Gson gson;
        /**
         * Null until first use. It is volatile so that an adapter stored by one thread is seen by
         * others; in a race, two threads may each look it up and store one of the results.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        /**
         * Built from a parameterized type token, so list elements are read as
         * VWSpendingAndBudgetsCategory rather than as generic maps.
         */
        private volatile TypeAdapter<List<VWSpendingAndBudgetsCategory>> list__vWSpendingAndBudgetsCategory_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, VWSpendingDetails object) throws IOException {
            // A null object is written as a bare JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each key is named before its value, and a null component goes out through nullValue
            // instead of through the nested adapter.
            jsonWriter.name("totalSpending");
            if (object.totalSpending() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local; when it is still null, the adapter
                // is fetched from gson and stored for later calls.
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(jsonWriter, object.totalSpending());
            }
            jsonWriter.name("categories");
            if (object.categories() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWSpendingAndBudgetsCategory>> list__vWSpendingAndBudgetsCategory_adapter = this.list__vWSpendingAndBudgetsCategory_adapter;
                if (list__vWSpendingAndBudgetsCategory_adapter == null) {
                    // Unchecked cast: getParameterized returns a TypeToken of wildcard type, so
                    // getAdapter cannot supply the list type by itself.
                    list__vWSpendingAndBudgetsCategory_adapter = (TypeAdapter<List<VWSpendingAndBudgetsCategory>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, VWSpendingAndBudgetsCategory.class));
                    this.list__vWSpendingAndBudgetsCategory_adapter = list__vWSpendingAndBudgetsCategory_adapter;
                }
                list__vWSpendingAndBudgetsCategory_adapter.write(jsonWriter, object.categories());
            }
            jsonWriter.endObject();
        }

        @Override
        public VWSpendingDetails read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            // A top-level JSON null is consumed and gives a null result, so the reader moves past
            // it.
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Keys missing from the input leave these null, so {} produces an instance with both
            // components null.
            BigDecimal bigDecimal = null;
            List<VWSpendingAndBudgetsCategory> list = null;

            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed and does not clear an earlier value;
                // {"totalSpending":5,"totalSpending":null} keeps 5.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // Keys match exactly and case-sensitively. When a key repeats with non-null
                    // values, the last one wins.
                    if ("totalSpending".equals(nextName)) {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        bigDecimal = bigDecimal_adapter.read(jsonReader);
                    } else if ("categories".equals(nextName)) {
                        TypeAdapter<List<VWSpendingAndBudgetsCategory>> list__vWSpendingAndBudgetsCategory_adapter = this.list__vWSpendingAndBudgetsCategory_adapter;
                        if (list__vWSpendingAndBudgetsCategory_adapter == null) {
                            list__vWSpendingAndBudgetsCategory_adapter = (TypeAdapter<List<VWSpendingAndBudgetsCategory>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, VWSpendingAndBudgetsCategory.class));
                            this.list__vWSpendingAndBudgetsCategory_adapter = list__vWSpendingAndBudgetsCategory_adapter;
                        }
                        list = list__vWSpendingAndBudgetsCategory_adapter.read(jsonReader);
                    } else {
                        // The whole value of an unknown key is skipped, nested parts included;
                        // {"totalSpending":12.50,"x":{"a":1}} gives totalSpending 12.50 and null
                        // categories.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace, so the reader ends just past this object.
            jsonReader.endObject();
            return new AutoValue_VWSpendingDetails(bigDecimal, list);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWSpendingDetails" + ")";
        }
    }
}
