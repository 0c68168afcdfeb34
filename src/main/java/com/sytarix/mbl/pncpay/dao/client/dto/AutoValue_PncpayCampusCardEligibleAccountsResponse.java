/*
 * Holds a list of eligible accounts plus a metadata object and converts them to and from JSON
 * through Gson. The nested adapter hands the list and the metadata to adapters Gson supplies for
 * those types, so each element and the metadata are handled by their own adapters. Reading starts
 * each field from a default the setters may set and accepts keys in any order. JSON null maps to a
 * null response both ways.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PncpayCampusCardEligibleAccountsResponse extends $AutoValue_PncpayCampusCardEligibleAccountsResponse {

    AutoValue_PncpayCampusCardEligibleAccountsResponse(
            List<PncpayCampusCardEligibleAccount> eligibleAccounts,
            PncpayCampusCardMetaData metadata) {
        super(eligibleAccounts, metadata);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCampusCardEligibleAccountsResponse> {
        private final TypeAdapter<List<PncpayCampusCardEligibleAccount>> eligibleAccountsAdapter;
        private final TypeAdapter<PncpayCampusCardMetaData> metadataAdapter;
        /**
         * Read-only defaults: a missing or null key leaves the field at this value, which is null
         * unless set.
         */
        private List<PncpayCampusCardEligibleAccount> defaultEligibleAccounts = null;
        private PncpayCampusCardMetaData defaultMetadata = null;

        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(Gson gson) {
            // Built from a parameterized type token so Gson decodes each element as
            // PncpayCampusCardEligibleAccount; the token is untyped, so the cast is needed and its
            // warning is suppressed.
            this.eligibleAccountsAdapter = (TypeAdapter<List<PncpayCampusCardEligibleAccount>>) gson.getAdapter(TypeToken.getParameterized(List.class, PncpayCampusCardEligibleAccount.class));
            // Whatever adapter Gson has for PncpayCampusCardMetaData reads and writes the nested
            // metadata object.
            this.metadataAdapter = gson.getAdapter(PncpayCampusCardMetaData.class);
        }

        public GsonTypeAdapter setDefaultEligibleAccounts(List<PncpayCampusCardEligibleAccount> defaultEligibleAccounts) {
            this.defaultEligibleAccounts = defaultEligibleAccounts;
            return this;
        }

        public GsonTypeAdapter setDefaultMetadata(PncpayCampusCardMetaData defaultMetadata) {
            this.defaultMetadata = defaultMetadata;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PncpayCampusCardEligibleAccountsResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("eligibleAccounts");
            eligibleAccountsAdapter.write(jsonWriter, object.eligibleAccounts());
            jsonWriter.name("metadata");
            metadataAdapter.write(jsonWriter, object.metadata());
            jsonWriter.endObject();
        }

        @Override
        public PncpayCampusCardEligibleAccountsResponse read(JsonReader jsonReader) throws IOException {
            // A top-level null is consumed and returned as a null response.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<PncpayCampusCardEligibleAccount> eligibleAccounts = defaultEligibleAccounts;
            PncpayCampusCardMetaData metadata = defaultMetadata;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // {"eligibleAccounts":null} keeps eligibleAccounts at its default, which is null
                // unless setDefaultEligibleAccounts was called, so a caller can get null rather
                // than an empty list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are accepted in any order; a repeated key keeps its last value and unknown
                // keys are skipped.
                switch (_name) {
                    case "eligibleAccounts": {
                        eligibleAccounts = eligibleAccountsAdapter.read(jsonReader);
                        break;
                    }
                    case "metadata": {
                        metadata = metadataAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PncpayCampusCardEligibleAccountsResponse(eligibleAccounts, metadata);
        }
    }
}
