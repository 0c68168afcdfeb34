/*
 * Reads and writes VWSpendingAndBudgetsResponse, whose JSON object carries spendBudgetDetails, a
 * map from string keys to VWSpendingAndBudgetsDetails, and a string groupId. The nested
 * GsonTypeAdapter writes both keys in that order and reads them in any order into locals before
 * calling this class's constructor. Its map and string adapters are obtained from the supplied
 * Gson when first needed and cached in volatile fields that write and read share. Each map value
 * goes through Gson's adapter for VWSpendingAndBudgetsDetails, and from there to the category
 * adapter, so one response carries the full nested structure.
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
import java.util.Map;

final class AutoValue_VWSpendingAndBudgetsResponse extends $AutoValue_VWSpendingAndBudgetsResponse {

    /**
     * Either argument may be null, which is what read passes for keys that are missing.
     */
    public AutoValue_VWSpendingAndBudgetsResponse(
            @Nullable Map<String, VWSpendingAndBudgetsDetails> spendBudgetDetails,
            @Nullable String groupId) {
        super(spendBudgetDetails,
                groupId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWSpendingAndBudgetsResponse> {
        private final Gson gson;
        /**
         * Cached adapter for the whole map; it stays null until the first non-null map is written
         * or read, and a race between threads only repeats the lookup.
         */
        private volatile TypeAdapter<Map<String, VWSpendingAndBudgetsDetails>>
                spendBudgetDetailsAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, VWSpendingAndBudgetsResponse object)
                throws IOException {
            // A null response is written as a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("spendBudgetDetails");
            if (object.spendBudgetDetails() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Map<String, VWSpendingAndBudgetsDetails>> spendBudgetDetailsAdapter =
                        this.spendBudgetDetailsAdapter;
                if (spendBudgetDetailsAdapter == null) {
                    // With string keys, each map key becomes a JSON object name and each value a
                    // details object, as in {"k":{"totalSpending":10}}. The cast is unchecked
                    // because getParameterized returns an untyped token.
                    spendBudgetDetailsAdapter =
                            (TypeAdapter<Map<String, VWSpendingAndBudgetsDetails>>) this.gson.getAdapter(TypeToken
                            .getParameterized(Map.class,
                                    String.class,
                                    VWSpendingAndBudgetsDetails.class));
                    this.spendBudgetDetailsAdapter = spendBudgetDetailsAdapter;
                }
                spendBudgetDetailsAdapter.write(jsonWriter, object.spendBudgetDetails());
            }
            // groupId is written after the map, but read does not rely on this order.
            jsonWriter.name("groupId");
            if (object.groupId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.groupId());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public VWSpendingAndBudgetsResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns null rather than an empty response.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Map<String, VWSpendingAndBudgetsDetails> spendBudgetDetails = null;
            String groupId = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and ignored, so the matching local stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "spendBudgetDetails": {
                        TypeAdapter<Map<String, VWSpendingAndBudgetsDetails>>
                                spendBudgetDetailsAdapter = this.spendBudgetDetailsAdapter;
                        if (spendBudgetDetailsAdapter == null) {
                            spendBudgetDetailsAdapter =
                                    (TypeAdapter<Map<String, VWSpendingAndBudgetsDetails>>) this.gson.getAdapter(TypeToken
                                    .getParameterized(Map.class,
                                            String.class,
                                            VWSpendingAndBudgetsDetails.class));
                            this.spendBudgetDetailsAdapter = spendBudgetDetailsAdapter;
                        }
                        // An empty JSON object {} gives an empty map, not null; if the key
                        // repeats, the later value replaces the earlier one.
                        spendBudgetDetails = spendBudgetDetailsAdapter.read(jsonReader);
                        break;
                    }
                    case "groupId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        groupId = stringAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped along with their whole value.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace so that a caller reading further from the same stream
            // starts just after this object.
            jsonReader.endObject();
            return new AutoValue_VWSpendingAndBudgetsResponse(spendBudgetDetails, groupId);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWSpendingAndBudgetsResponse" + ")";
        }
    }
}
