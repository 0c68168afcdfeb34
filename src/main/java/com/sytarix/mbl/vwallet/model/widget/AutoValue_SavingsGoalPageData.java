/*
 * Converts SavingsGoalPageData to and from a flat JSON object of five named fields with Gson, and
 * holds the concrete value class that the read path builds. At construction the adapter asks Gson
 * for one delegate adapter per field, so nested values such as the savings goals response use
 * whatever adapter Gson has for that type. Per-field defaults can be set with chained setters
 * before use. read starts every field from those defaults and overwrites only the fields that are
 * present and non-null in the input.
 */
package com.sytarix.mbl.vwallet.model.widget;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsGoalsResponse;

import java.io.IOException;

/**
 * Forwards the five constructor arguments to its superclass and adds nothing else; both create and
 * the Gson read path construct it.
 */
final class AutoValue_SavingsGoalPageData extends $AutoValue_SavingsGoalPageData {

    AutoValue_SavingsGoalPageData(String accountId, int viewMode, int vwAccountType, VWSavingsGoalsResponse savingsGoalResponse, String selectedSavingsGoalId) {
        super(accountId, viewMode, vwAccountType, savingsGoalResponse, selectedSavingsGoalId);
    }

    /**
     * Holds mutable defaults, so setting them on one instance affects every later read on that
     * instance; write does not look at the defaults.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SavingsGoalPageData> {
        private final TypeAdapter<String> accountIdAdapter;
        private final TypeAdapter<Integer> viewModeAdapter;
        private final TypeAdapter<Integer> vwAccountTypeAdapter;
        private final TypeAdapter<VWSavingsGoalsResponse> savingsGoalResponseAdapter;
        private final TypeAdapter<String> selectedSavingsGoalIdAdapter;
        /**
         * Start values for fields that are absent or null in the JSON; the two int defaults start
         * at 0, so a missing viewMode or vwAccountType reads as 0 unless a setter changed it.
         */
        private String defaultAccountId = null;
        private int defaultViewMode = 0;
        private int defaultVwAccountType = 0;
        private VWSavingsGoalsResponse defaultSavingsGoalResponse = null;
        private String defaultSelectedSavingsGoalId = null;

        public GsonTypeAdapter(Gson gson) {
            this.accountIdAdapter = gson.getAdapter(String.class);
            // Integer adapters serve the int fields: write autoboxes the primitive, and read
            // unboxes the result, which cannot be null there because null tokens are skipped
            // before the adapter is called.
            this.viewModeAdapter = gson.getAdapter(Integer.class);
            this.vwAccountTypeAdapter = gson.getAdapter(Integer.class);
            this.savingsGoalResponseAdapter = gson.getAdapter(VWSavingsGoalsResponse.class);
            this.selectedSavingsGoalIdAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter returns the adapter itself so several defaults can be chained in one
         * expression.
         */
        public GsonTypeAdapter setDefaultAccountId(String defaultAccountId) {
            this.defaultAccountId = defaultAccountId;
            return this;
        }

        public GsonTypeAdapter setDefaultViewMode(int defaultViewMode) {
            this.defaultViewMode = defaultViewMode;
            return this;
        }

        public GsonTypeAdapter setDefaultVwAccountType(int defaultVwAccountType) {
            this.defaultVwAccountType = defaultVwAccountType;
            return this;
        }

        public GsonTypeAdapter setDefaultSavingsGoalResponse(VWSavingsGoalsResponse defaultSavingsGoalResponse) {
            this.defaultSavingsGoalResponse = defaultSavingsGoalResponse;
            return this;
        }

        public GsonTypeAdapter setDefaultSelectedSavingsGoalId(String defaultSelectedSavingsGoalId) {
            this.defaultSelectedSavingsGoalId = defaultSelectedSavingsGoalId;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, SavingsGoalPageData object) throws IOException {
            // A null object is written as JSON null rather than an empty object, which is the case
            // the null check at the start of read handles.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All five names are written on every call in this fixed order, even when a value is
            // null; read accepts them in any order.
            jsonWriter.beginObject();
            jsonWriter.name("accountId");
            accountIdAdapter.write(jsonWriter, object.accountId());
            jsonWriter.name("viewMode");
            viewModeAdapter.write(jsonWriter, object.viewMode());
            jsonWriter.name("vwAccountType");
            vwAccountTypeAdapter.write(jsonWriter, object.vwAccountType());
            jsonWriter.name("savingsGoalResponse");
            savingsGoalResponseAdapter.write(jsonWriter, object.savingsGoalResponse());
            jsonWriter.name("selectedSavingsGoalId");
            selectedSavingsGoalIdAdapter.write(jsonWriter, object.selectedSavingsGoalId());
            jsonWriter.endObject();
        }

        @Override
        public SavingsGoalPageData read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and mapped to a null result, leaving the reader
            // after that token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Copies the defaults into locals, so parsing one object does not change the adapter's
            // configured defaults.
            String defaultAccountId = this.defaultAccountId;
            int defaultViewMode = this.defaultViewMode;
            int defaultVwAccountType = this.defaultVwAccountType;
            VWSavingsGoalsResponse defaultSavingsGoalResponse = this.defaultSavingsGoalResponse;
            String defaultSelectedSavingsGoalId = this.defaultSelectedSavingsGoalId;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit JSON null keeps the default instead of storing null; for example
                // {"viewMode": null} gives the default viewMode, 0 if no setter was used.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Repeated names are not rejected: a later occurrence overwrites the earlier one,
                // so the last value wins.
                switch (_name) {
                    case "accountId": {
                        defaultAccountId = accountIdAdapter.read(jsonReader);
                        continue;
                    }
                    case "viewMode": {
                        defaultViewMode = viewModeAdapter.read(jsonReader);
                        continue;
                    }
                    case "vwAccountType": {
                        defaultVwAccountType = vwAccountTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "savingsGoalResponse": {
                        defaultSavingsGoalResponse = savingsGoalResponseAdapter.read(jsonReader);
                        continue;
                    }
                    case "selectedSavingsGoalId": {
                        defaultSelectedSavingsGoalId = selectedSavingsGoalIdAdapter.read(jsonReader);
                        continue;
                    }
                    // For an unknown name the whole value is skipped, nested objects and arrays
                    // included, so extra fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Fields never seen keep their defaults; with no setters used, an empty object {}
            // gives null accountId, savingsGoalResponse and selectedSavingsGoalId, and 0 for both
            // ints.
            return new AutoValue_SavingsGoalPageData(defaultAccountId, defaultViewMode, defaultVwAccountType, defaultSavingsGoalResponse, defaultSelectedSavingsGoalId);
        }

    }

}
