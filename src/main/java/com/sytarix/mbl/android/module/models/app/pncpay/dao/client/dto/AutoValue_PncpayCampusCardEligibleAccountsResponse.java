/*
 * Holds the eligible-accounts response (a list of eligible accounts plus a metadata object) and
 * converts it to and from JSON with Gson. The nested adapter writes an object with the keys
 * eligibleAccounts and metadata, and reads such an object back into a new instance through the
 * constructor. The list adapter and the metadata adapter are fetched from the shared Gson instance
 * the first time each is needed. Both are then kept in volatile fields, so later reads and writes
 * reuse them. Each nested value is handled by whatever adapter that Gson instance has for
 * PncpayCampusCardEligibleAccount or PncpayCampusCardMetaData.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PncpayCampusCardEligibleAccountsResponse extends $AutoValue_PncpayCampusCardEligibleAccountsResponse {

    /**
     * Passes both values unchanged to the superclass. Either may be null, because read() builds
     * instances with null for any key that is absent from the JSON or null in it.
     */
    public AutoValue_PncpayCampusCardEligibleAccountsResponse(
            final List<PncpayCampusCardEligibleAccount> eligibleAccounts,
            final PncpayCampusCardMetaData metadata) {
        super(eligibleAccounts, metadata);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCampusCardEligibleAccountsResponse> {
        private final Gson gson;
        /**
         * Volatile, so a thread that sees a non-null value also sees a fully built adapter. If two
         * threads make the first call at the same time, both may look the adapter up, and the
         * later store replaces the earlier one.
         */
        private volatile TypeAdapter<List<PncpayCampusCardEligibleAccount>> list__pncpayCampusCardEligibleAccount_adapter;
        private volatile TypeAdapter<PncpayCampusCardMetaData> pncpayCampusCardMetaData_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter writer, final PncpayCampusCardEligibleAccountsResponse value) throws IOException {
            // A null response becomes a JSON null, not an empty object.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("eligibleAccounts");
            // A null list is written as an explicit null under its key. With Gson's JsonWriter,
            // the key is dropped as well when serializeNulls is off.
            if (value.eligibleAccounts() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<PncpayCampusCardEligibleAccount>> list__pncpayCampusCardEligibleAccount_adapter = this.list__pncpayCampusCardEligibleAccount_adapter;
                if (list__pncpayCampusCardEligibleAccount_adapter == null) {
                    // The parameterized token keeps the element type, so each element goes through
                    // the account adapter. getAdapter returns a wildcard-typed adapter for this
                    // token, which is why the unchecked cast is needed.
                    list__pncpayCampusCardEligibleAccount_adapter = (TypeAdapter<List<PncpayCampusCardEligibleAccount>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PncpayCampusCardEligibleAccount.class));
                    this.list__pncpayCampusCardEligibleAccount_adapter = list__pncpayCampusCardEligibleAccount_adapter;
                }
                list__pncpayCampusCardEligibleAccount_adapter.write(writer, value.eligibleAccounts());
            }
            writer.name("metadata");
            if (value.metadata() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<PncpayCampusCardMetaData> pncpayCampusCardMetaData_adapter = this.pncpayCampusCardMetaData_adapter;
                if (pncpayCampusCardMetaData_adapter == null) {
                    pncpayCampusCardMetaData_adapter = this.gson.getAdapter(PncpayCampusCardMetaData.class);
                    this.pncpayCampusCardMetaData_adapter = pncpayCampusCardMetaData_adapter;
                }
                pncpayCampusCardMetaData_adapter.write(writer, value.metadata());
            }
            writer.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public PncpayCampusCardEligibleAccountsResponse read(final JsonReader reader) throws IOException {
            // A top-level JSON null yields a null response rather than an instance with null
            // fields.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            List<PncpayCampusCardEligibleAccount> eligibleAccounts = null;
            PncpayCampusCardMetaData metadata = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A key whose value is null is consumed and ignored, so its property keeps its
                // starting null. For example, {"metadata":null} gives a response whose metadata is
                // null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "eligibleAccounts": {
                        TypeAdapter<List<PncpayCampusCardEligibleAccount>> list__pncpayCampusCardEligibleAccount_adapter = this.list__pncpayCampusCardEligibleAccount_adapter;
                        if (list__pncpayCampusCardEligibleAccount_adapter == null) {
                            list__pncpayCampusCardEligibleAccount_adapter = (TypeAdapter<List<PncpayCampusCardEligibleAccount>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PncpayCampusCardEligibleAccount.class));
                            this.list__pncpayCampusCardEligibleAccount_adapter = list__pncpayCampusCardEligibleAccount_adapter;
                        }
                        // If a key appears more than once, the last value read wins.
                        eligibleAccounts = list__pncpayCampusCardEligibleAccount_adapter.read(reader);
                        continue;
                    }
                    case "metadata": {
                        TypeAdapter<PncpayCampusCardMetaData> pncpayCampusCardMetaData_adapter = this.pncpayCampusCardMetaData_adapter;
                        if (pncpayCampusCardMetaData_adapter == null) {
                            pncpayCampusCardMetaData_adapter = this.gson.getAdapter(PncpayCampusCardMetaData.class);
                            this.pncpayCampusCardMetaData_adapter = pncpayCampusCardMetaData_adapter;
                        }
                        metadata = pncpayCampusCardMetaData_adapter.read(reader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped together with their whole value, including
                        // nested objects or arrays, so extra fields do not break parsing.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_PncpayCampusCardEligibleAccountsResponse(eligibleAccounts, metadata);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PncpayCampusCardEligibleAccountsResponse" + ")";
        }
    }
}
