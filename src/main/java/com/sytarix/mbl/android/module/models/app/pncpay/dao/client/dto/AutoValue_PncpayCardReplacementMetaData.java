/*
 * Converts between a JSON object with a single cardArrivesIn property and the metadata value that
 * carries it. The value class forwards that one field to its superclass. The nested Gson
 * TypeAdapter reads or writes the property through an adapter for
 * PncpayCardReplacementCardArrivesIn, fetched from its Gson instance on first use and kept in a
 * volatile field for later calls.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncpayCardReplacementMetaData extends $AutoValue_PncpayCardReplacementMetaData {

    public AutoValue_PncpayCardReplacementMetaData(PncpayCardReplacementCardArrivesIn cardArrivesIn) {
        super(cardArrivesIn);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCardReplacementMetaData> {

        private final Gson gson;
        private volatile TypeAdapter<PncpayCardReplacementCardArrivesIn> pncpayCardReplacementCardArrivesIn_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PncpayCardReplacementMetaData read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole object is consumed and returned as a null value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PncpayCardReplacementCardArrivesIn cardArrivesIn = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null cardArrivesIn is consumed and skipped, so {} and {"cardArrivesIn":null}
                // both build a value whose cardArrivesIn is null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "cardArrivesIn": {
                        // The cached field is read once into a local. If it is still null, the
                        // adapter is fetched from Gson and stored, and a racing thread would only
                        // repeat that fetch.
                        TypeAdapter<PncpayCardReplacementCardArrivesIn> pncpayCardReplacementCardArrivesIn_adapter = this.pncpayCardReplacementCardArrivesIn_adapter;
                        if (pncpayCardReplacementCardArrivesIn_adapter == null) {
                            this.pncpayCardReplacementCardArrivesIn_adapter =
                                    pncpayCardReplacementCardArrivesIn_adapter =
                                            this.gson.getAdapter(PncpayCardReplacementCardArrivesIn.class);
                        }
                        cardArrivesIn = pncpayCardReplacementCardArrivesIn_adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Any other key's value is skipped whole, and a repeated cardArrivesIn key
                        // keeps the last value read.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PncpayCardReplacementMetaData(cardArrivesIn);
        }

        @Override
        public void write(JsonWriter jsonWriter, PncpayCardReplacementMetaData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The key is written even when the value is null; Gson's writer then drops the name
            // too unless it serializes nulls.
            jsonWriter.name("cardArrivesIn");
            if (object.cardArrivesIn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PncpayCardReplacementCardArrivesIn> pncpayCardReplacementCardArrivesIn_adapter = this.pncpayCardReplacementCardArrivesIn_adapter;
                if (pncpayCardReplacementCardArrivesIn_adapter == null) {
                    this.pncpayCardReplacementCardArrivesIn_adapter =
                            pncpayCardReplacementCardArrivesIn_adapter =
                                    this.gson.getAdapter(PncpayCardReplacementCardArrivesIn.class);
                }
                pncpayCardReplacementCardArrivesIn_adapter.write(jsonWriter, object.cardArrivesIn());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PncpayCardReplacementMetaData" + ")";
        }
    }
}
