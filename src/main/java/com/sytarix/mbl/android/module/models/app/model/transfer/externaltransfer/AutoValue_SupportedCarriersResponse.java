/*
 * Converts SupportedCarriersResponse to and from a JSON object with a single member,
 * supportedCarriers, a list of strings handled by the List<String> adapter from the supplied Gson.
 * That adapter is looked up on first use and cached for later reads and writes; reading tolerates
 * null and unknown members.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SupportedCarriersResponse extends $AutoValue_SupportedCarriersResponse {

    public AutoValue_SupportedCarriersResponse(
            List<String> supportedCarriers) {
        super(supportedCarriers);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SupportedCarriersResponse> {

        private final Gson gson;
        /**
         * Filled lazily by write or read; volatile so a value stored by one thread is visible to
         * others. Two threads racing on first use may both look it up, and the last store stands.
         */
        private volatile TypeAdapter<List<String>> listStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, SupportedCarriersResponse object) throws IOException {
            // A null model is written as JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("supportedCarriers");
            if (object.supportedCarriers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                if (listStringAdapter == null) {
                    // TypeToken.getParameterized builds the List<String> type at runtime; the cast
                    // from its wildcard adapter is unchecked, hence the suppression on the method.
                    listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listStringAdapter = listStringAdapter;
                }
                listStringAdapter.write(jsonWriter, object.supportedCarriers());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public SupportedCarriersResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null reads as a null model; nextNull consumes the token so the
            // reader stays in step.
            JsonToken _peek = jsonReader.peek();
            if (_peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<String> supportedCarriers = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A member whose value is null is consumed and skipped, leaving supportedCarriers
                // null as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "supportedCarriers": {
                        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                        if (listStringAdapter == null) {
                            listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.listStringAdapter = listStringAdapter;
                        }
                        supportedCarriers = listStringAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown members are skipped whole, so extra fields do not break parsing;
                        // if supportedCarriers appears twice, the last occurrence wins.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // If supportedCarriers never appeared, null is what the constructor receives.
            return new AutoValue_SupportedCarriersResponse(
                supportedCarriers);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SupportedCarriersResponse" + ")";
        }
    }
}
