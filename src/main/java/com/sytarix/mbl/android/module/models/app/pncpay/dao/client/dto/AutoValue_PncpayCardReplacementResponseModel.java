/*
 * Converts between the top-level JSON object holding cardHoldersDetails and metadata and the
 * response value built from them. The value class forwards both fields to its superclass. The
 * nested Gson TypeAdapter handles only the outer object and hands each property to the adapter
 * Gson resolves for its type, so those adapters parse and write the holder details and metadata in
 * turn. Each delegate is fetched once from the stored Gson instance and cached in a volatile field
 * that read and write share.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncpayCardReplacementResponseModel extends $AutoValue_PncpayCardReplacementResponseModel {

    public AutoValue_PncpayCardReplacementResponseModel(PncpayCardReplacementHolderDetails cardHoldersDetails, PncpayCardReplacementMetaData metadata) {
        super(cardHoldersDetails, metadata);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCardReplacementResponseModel> {

        private final Gson gson;
        private volatile TypeAdapter<PncpayCardReplacementHolderDetails> pncpayCardReplacementHolderDetails_adapter;
        /**
         * Starts null and is set on first use by read or write; volatile makes the stored
         * reference visible to other threads using this adapter.
         */
        private volatile TypeAdapter<PncpayCardReplacementMetaData> pncpayCardReplacementMetaData_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PncpayCardReplacementResponseModel read(JsonReader jsonReader) throws IOException {
            // A JSON null where the response object is expected is consumed and yields null, not a
            // value with empty parts.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PncpayCardReplacementHolderDetails cardHoldersDetails = null;
            PncpayCardReplacementMetaData metadata = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null-valued keys are consumed and skipped; for an object holding only
                // {"metadata":{...}}, cardHoldersDetails reaches the constructor as null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "cardHoldersDetails": {
                        TypeAdapter<PncpayCardReplacementHolderDetails> pncpayCardReplacementHolderDetails_adapter = this.pncpayCardReplacementHolderDetails_adapter;
                        if (pncpayCardReplacementHolderDetails_adapter == null) {
                            this.pncpayCardReplacementHolderDetails_adapter =
                                    pncpayCardReplacementHolderDetails_adapter =
                                            this.gson.getAdapter(PncpayCardReplacementHolderDetails
                                                    .class);
                        }
                        // The nested details object, and the holders within it, are fully parsed
                        // inside this call before the loop moves to the next key.
                        cardHoldersDetails = pncpayCardReplacementHolderDetails_adapter.read(jsonReader);
                        continue;
                    }
                    case "metadata": {
                        TypeAdapter<PncpayCardReplacementMetaData> pncpayCardReplacementMetaData_adapter = this.pncpayCardReplacementMetaData_adapter;
                        if (pncpayCardReplacementMetaData_adapter == null) {
                            this.pncpayCardReplacementMetaData_adapter = pncpayCardReplacementMetaData_adapter =
                                    this.gson.getAdapter(PncpayCardReplacementMetaData.class);
                        }
                        metadata = pncpayCardReplacementMetaData_adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Keys other than the two known ones are skipped with their whole value,
                        // and a repeated known key keeps its last value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PncpayCardReplacementResponseModel(cardHoldersDetails, metadata);
        }

        @Override
        public void write(JsonWriter jsonWriter, PncpayCardReplacementResponseModel object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Both keys are always written, details first. A null value is emitted through
            // nullValue, which Gson's writer drops together with the name unless null
            // serialization is enabled.
            jsonWriter.name("cardHoldersDetails");
            if (object.cardHoldersDetails() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PncpayCardReplacementHolderDetails> pncpayCardReplacementHolderDetails_adapter = this.pncpayCardReplacementHolderDetails_adapter;
                if (pncpayCardReplacementHolderDetails_adapter == null) {
                    this.pncpayCardReplacementHolderDetails_adapter =
                            pncpayCardReplacementHolderDetails_adapter =
                                    this.gson.getAdapter(PncpayCardReplacementHolderDetails.class);
                }
                pncpayCardReplacementHolderDetails_adapter.write(jsonWriter, object.cardHoldersDetails());
            }
            jsonWriter.name("metadata");
            if (object.metadata() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PncpayCardReplacementMetaData> pncpayCardReplacementMetaData_adapter = this.pncpayCardReplacementMetaData_adapter;
                if (pncpayCardReplacementMetaData_adapter == null) {
                    this.pncpayCardReplacementMetaData_adapter = pncpayCardReplacementMetaData_adapter =
                            this.gson.getAdapter(PncpayCardReplacementMetaData.class);
                }
                pncpayCardReplacementMetaData_adapter.write(jsonWriter, object.metadata());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PncpayCardReplacementResponseModel" + ")";
        }
    }
}
