/*
 * Converts a link-account response to and from JSON: two lists of PncpayLinkAccount and a
 * PncpayLinkAccountMetaData object. The nested adapter asks Gson for delegates for the list types
 * and the metadata type. Nested values are read and written by whatever adapters Gson has resolved
 * for those types. read() seeds locals from configurable fallbacks, replaces them from matching
 * non-null keys and builds the result through the package-private constructor.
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

final class AutoValue_PncpayLinkAccountResponse extends $AutoValue_PncpayLinkAccountResponse {

    AutoValue_PncpayLinkAccountResponse(
            List<PncpayLinkAccount> attachedAccounts,
            List<PncpayLinkAccount> eligibleAccounts,
            PncpayLinkAccountMetaData metadata) {
        super(attachedAccounts, eligibleAccounts, metadata);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayLinkAccountResponse> {
        /**
         * Both list fields use the same element type but hold separate delegate references, each
         * resolved by its own lookup in the constructor.
         */
        private final TypeAdapter<List<PncpayLinkAccount>> attachedAccountsAdapter;
        private final TypeAdapter<List<PncpayLinkAccount>> eligibleAccountsAdapter;
        private final TypeAdapter<PncpayLinkAccountMetaData> metadataAdapter;
        private List<PncpayLinkAccount> defaultAttachedAccounts = null;
        private List<PncpayLinkAccount> defaultEligibleAccounts = null;
        /**
         * All three fallbacks start null, so {} reads as a response with null lists and null
         * metadata.
         */
        private PncpayLinkAccountMetaData defaultMetadata = null;

        public GsonTypeAdapter(Gson gson) {
            // The unchecked cast relies on the TypeToken naming List of PncpayLinkAccount, which
            // makes Gson return an adapter for that exact parameterised type.
            this.attachedAccountsAdapter = (TypeAdapter<List<PncpayLinkAccount>>) gson.getAdapter(TypeToken.getParameterized(List.class, PncpayLinkAccount.class));
            this.eligibleAccountsAdapter = (TypeAdapter<List<PncpayLinkAccount>>) gson.getAdapter(TypeToken.getParameterized(List.class, PncpayLinkAccount.class));
            this.metadataAdapter = gson.getAdapter(PncpayLinkAccountMetaData.class);
        }

        public GsonTypeAdapter setDefaultAttachedAccounts(List<PncpayLinkAccount> defaultAttachedAccounts) {
            this.defaultAttachedAccounts = defaultAttachedAccounts;
            return this;
        }

        public GsonTypeAdapter setDefaultEligibleAccounts(List<PncpayLinkAccount> defaultEligibleAccounts) {
            this.defaultEligibleAccounts = defaultEligibleAccounts;
            return this;
        }

        public GsonTypeAdapter setDefaultMetadata(PncpayLinkAccountMetaData defaultMetadata) {
            this.defaultMetadata = defaultMetadata;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PncpayLinkAccountResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("attachedAccounts");
            // Each nested write goes through its delegate, so the element and metadata shapes
            // follow whatever adapters Gson has for those types.
            attachedAccountsAdapter.write(jsonWriter, object.attachedAccounts());
            jsonWriter.name("eligibleAccounts");
            eligibleAccountsAdapter.write(jsonWriter, object.eligibleAccounts());
            jsonWriter.name("metadata");
            metadataAdapter.write(jsonWriter, object.metadata());
            jsonWriter.endObject();
        }

        @Override
        public PncpayLinkAccountResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The defaults are copied into locals by reference, so a default list or metadata
            // object is shared by every response that falls back to it.
            List<PncpayLinkAccount> attachedAccounts = defaultAttachedAccounts;
            List<PncpayLinkAccount> eligibleAccounts = defaultEligibleAccounts;
            PncpayLinkAccountMetaData metadata = defaultMetadata;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null for any of the three keys leaves its default in place rather
                // than storing null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "attachedAccounts":
                        // A failure while reading any element of this array propagates out of
                        // read(), and no partial response is returned.
                        attachedAccounts = attachedAccountsAdapter.read(jsonReader);
                        break;
                    case "eligibleAccounts":
                        eligibleAccounts = eligibleAccountsAdapter.read(jsonReader);
                        break;
                    case "metadata":
                        metadata = metadataAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown top-level keys are skipped whole so that new fields in the
                        // payload do not stop parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // For {"eligibleAccounts":[{"accountId":"a1"}]} with no defaults set, the result has
            // attachedAccounts null, one eligible account and metadata null.
            return new AutoValue_PncpayLinkAccountResponse(attachedAccounts, eligibleAccounts, metadata);
        }
    }

}
