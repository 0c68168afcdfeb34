/*
 * Serializes and parses VWSpendingAndBudgetsCategory, a spending category with a display name, two
 * integer category ids, four BigDecimal amounts and a list of child categories of the same type.
 * Because the children share the parent's type, a category can nest others to any depth. write
 * emits all eight names in a fixed order, while read accepts them in any order, fills a builder
 * and builds the value at the end. Each Gson adapter the class needs (string, integer, BigDecimal
 * and the subcategory list) is fetched lazily on first use and cached in a volatile field used by
 * both write and read. The four amount fields share one BigDecimal adapter, and the two ids share
 * one integer adapter.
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

final class AutoValue_VWSpendingAndBudgetsCategory extends $AutoValue_VWSpendingAndBudgetsCategory {

    /**
     * Takes all eight values in the same order as the superclass constructor; any of them may be
     * null.
     */
    public AutoValue_VWSpendingAndBudgetsCategory(
            @Nullable String displayName,
            @Nullable Integer pncCategoryId,
            @Nullable BigDecimal amountSpent,
            @Nullable BigDecimal amountRemaining,
            @Nullable BigDecimal amountReceived,
            @Nullable BigDecimal overBudgetAmount,
            @Nullable Integer yodleeCategoryId,
            @Nullable List<VWSpendingAndBudgetsCategory> subCategories) {
        super(displayName,
                pncCategoryId,
                amountSpent,
                amountRemaining,
                amountReceived,
                overBudgetAmount,
                yodleeCategoryId,
                subCategories);
    }

    /**
     * Keeps no per-call state beyond the Gson and the cached adapters, so one instance serves any
     * number of calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWSpendingAndBudgetsCategory> {
        private final Gson gson;
        /**
         * Each cache starts null and is filled the first time a non-null value of its type is
         * written or read. volatile makes a stored adapter visible to other threads, and a race
         * between threads only repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        /**
         * The element type is this same category type, so reading or writing subCategories goes
         * back through Gson's adapter for VWSpendingAndBudgetsCategory, once for each level of
         * nesting.
         */
        private volatile TypeAdapter<List<VWSpendingAndBudgetsCategory>> subCategoriesAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, VWSpendingAndBudgetsCategory object)
                throws IOException {
            // A null category is written as a JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Names are written in declaration order even when a value is null; with
            // serializeNulls off, the writer drops the name together with its null.
            jsonWriter.name("displayName");
            if (object.displayName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.displayName());
            }
            jsonWriter.name("pncCategoryId");
            if (object.pncCategoryId() == null) {
                jsonWriter.nullValue();
            } else {
                // pncCategoryId and yodleeCategoryId both use this one integer adapter.
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.pncCategoryId());
            }
            jsonWriter.name("amountSpent");
            if (object.amountSpent() == null) {
                jsonWriter.nullValue();
            } else {
                // The four amount fields below reuse this one cache, so only the first non-null
                // amount triggers a lookup. For example, with amountSpent null and amountRemaining
                // 40.00, the lookup happens at amountRemaining.
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.amountSpent());
            }
            jsonWriter.name("amountRemaining");
            if (object.amountRemaining() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.amountRemaining());
            }
            jsonWriter.name("amountReceived");
            if (object.amountReceived() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.amountReceived());
            }
            jsonWriter.name("overBudgetAmount");
            if (object.overBudgetAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.overBudgetAmount());
            }
            jsonWriter.name("yodleeCategoryId");
            if (object.yodleeCategoryId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.yodleeCategoryId());
            }
            jsonWriter.name("subCategories");
            if (object.subCategories() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWSpendingAndBudgetsCategory>> subCategoriesAdapter =
                        this.subCategoriesAdapter;
                if (subCategoriesAdapter == null) {
                    // The cast is unchecked because getParameterized returns an untyped token, but
                    // the type it describes is exactly List<VWSpendingAndBudgetsCategory>.
                    subCategoriesAdapter = (TypeAdapter<List<VWSpendingAndBudgetsCategory>>) this.gson.getAdapter(TypeToken
                            .getParameterized(List.class, VWSpendingAndBudgetsCategory.class));
                    this.subCategoriesAdapter = subCategoriesAdapter;
                }
                subCategoriesAdapter.write(jsonWriter, object.subCategories());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public VWSpendingAndBudgetsCategory read(JsonReader jsonReader) throws IOException {
            // A JSON null where a category is expected returns null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Unlike the other adapters in this package, this one collects fields in a builder.
            // Keys that are absent are never set and keep whatever value the builder starts with.
            VWSpendingAndBudgetsCategory.Builder builder = new $AutoValue_VWSpendingAndBudgetsCategory.Builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and its key ignored, so {"amountSpent":null} leaves
                // amountSpent unset rather than setting it to null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "displayName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.displayName(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "pncCategoryId": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // Gson's Integer adapter reads numbers or numeric strings. A value such as
                        // 3.5 fails with a syntax exception, which abandons the whole category.
                        builder.pncCategoryId(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "amountSpent": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        // BigDecimal keeps the decimal as written, so 12.50 is read with scale 2
                        // and is not equal by equals to 12.5.
                        builder.amountSpent(bigDecimalAdapter.read(jsonReader));
                        break;
                    }
                    case "amountRemaining": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        builder.amountRemaining(bigDecimalAdapter.read(jsonReader));
                        break;
                    }
                    case "amountReceived": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        builder.amountReceived(bigDecimalAdapter.read(jsonReader));
                        break;
                    }
                    case "overBudgetAmount": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        builder.overBudgetAmount(bigDecimalAdapter.read(jsonReader));
                        break;
                    }
                    case "yodleeCategoryId": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.yodleeCategoryId(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "subCategories": {
                        TypeAdapter<List<VWSpendingAndBudgetsCategory>> subCategoriesAdapter =
                                this.subCategoriesAdapter;
                        if (subCategoriesAdapter == null) {
                            subCategoriesAdapter = (TypeAdapter<List<VWSpendingAndBudgetsCategory>>) this.gson.getAdapter(TypeToken
                                    .getParameterized(List.class,
                                            VWSpendingAndBudgetsCategory.class));
                            this.subCategoriesAdapter = subCategoriesAdapter;
                        }
                        // Reads the child array by calling the category adapter for each element.
                        // A category whose subCategories is [] gets an empty list, not null.
                        builder.subCategories(subCategoriesAdapter.read(jsonReader));
                        break;
                    }
                    default: {
                        // Unknown keys are skipped along with their full value, nested content
                        // included.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // The closing brace must be consumed before building; otherwise an enclosing list read
            // would resume in the middle of this object.
            jsonReader.endObject();
            // Building waits until every key has been seen, so a key may appear anywhere in the
            // object; if a key repeats, the later value wins.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWSpendingAndBudgetsCategory" + ")";
        }
    }
}
