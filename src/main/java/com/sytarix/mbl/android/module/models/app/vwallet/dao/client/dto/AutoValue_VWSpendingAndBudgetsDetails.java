/*
 * Maps VWSpendingAndBudgetsDetails, a total spending amount plus a list of categories, to and from
 * a JSON object with the keys totalSpending and categories. write emits both keys in that order,
 * while read takes them in any order into local variables and then calls this class's constructor.
 * The BigDecimal adapter and the category-list adapter come from the supplied Gson on first use
 * and are cached in volatile fields that both directions share. Each category in the list passes
 * through Gson's adapter for VWSpendingAndBudgetsCategory.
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

final class AutoValue_VWSpendingAndBudgetsDetails extends $AutoValue_VWSpendingAndBudgetsDetails {

    /**
     * Both values may be null; read passes null for any key that was missing or held JSON null.
     */
    public AutoValue_VWSpendingAndBudgetsDetails(
            @Nullable BigDecimal totalSpending,
            @Nullable List<VWSpendingAndBudgetsCategory> categories) {
        super(totalSpending,
                categories);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWSpendingAndBudgetsDetails> {
        private final Gson gson;
        /**
         * Filled lazily on first use; a race between threads only repeats the lookup against the
         * same Gson.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        private volatile TypeAdapter<List<VWSpendingAndBudgetsCategory>> categoriesAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, VWSpendingAndBudgetsDetails object)
                throws IOException {
            // Null details are written as a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // totalSpending is written as a JSON number through Gson's BigDecimal adapter, which
            // keeps its scale, so 250.00 stays 250.00.
            jsonWriter.name("totalSpending");
            if (object.totalSpending() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.totalSpending());
            }
            jsonWriter.name("categories");
            if (object.categories() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWSpendingAndBudgetsCategory>> categoriesAdapter =
                        this.categoriesAdapter;
                if (categoriesAdapter == null) {
                    // The cast is unchecked because getParameterized returns an untyped token; the
                    // type it describes is List<VWSpendingAndBudgetsCategory>.
                    categoriesAdapter = (TypeAdapter<List<VWSpendingAndBudgetsCategory>>) this.gson.getAdapter(TypeToken
                            .getParameterized(List.class, VWSpendingAndBudgetsCategory.class));
                    this.categoriesAdapter = categoriesAdapter;
                }
                categoriesAdapter.write(jsonWriter, object.categories());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public VWSpendingAndBudgetsDetails read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals start null, so a key that is absent, null or skipped leaves its field
            // null; for example {} gives details with both fields null.
            BigDecimal totalSpending = null;
            List<VWSpendingAndBudgetsCategory> categories = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed here, so the switch only ever sees values that are
                // present.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "totalSpending": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        totalSpending = bigDecimalAdapter.read(jsonReader);
                        break;
                    }
                    case "categories": {
                        TypeAdapter<List<VWSpendingAndBudgetsCategory>> categoriesAdapter =
                                this.categoriesAdapter;
                        if (categoriesAdapter == null) {
                            categoriesAdapter = (TypeAdapter<List<VWSpendingAndBudgetsCategory>>) this.gson.getAdapter(TypeToken
                                    .getParameterized(List.class,
                                            VWSpendingAndBudgetsCategory.class));
                            this.categoriesAdapter = categoriesAdapter;
                        }
                        // An empty array gives an empty list, and if the key repeats, the last
                        // occurrence wins.
                        categories = categoriesAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped along with their whole value.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Closing the object before constructing leaves the reader just after it, which an
            // enclosing map adapter needs before it reads its next entry.
            jsonReader.endObject();
            return new AutoValue_VWSpendingAndBudgetsDetails(totalSpending, categories);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWSpendingAndBudgetsDetails" + ")";
        }
    }
}
