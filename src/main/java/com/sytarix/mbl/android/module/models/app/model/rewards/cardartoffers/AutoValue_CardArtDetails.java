package com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import javax.annotation.Nullable;

import java.io.IOException;

/**
 * Generated form (AutoValue with its Gson extension): the value class and its Gson type adapter.
 */
final class AutoValue_CardArtDetails extends $AutoValue_CardArtDetails {

    AutoValue_CardArtDetails(@Nullable String cardArtUrl) {
        super(cardArtUrl);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CardArtDetails> {

        private final Gson gson;
        private volatile TypeAdapter<String> cardArtUrlAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> cardArtUrlAdapter() {
            TypeAdapter<String> adapter = this.cardArtUrlAdapter;
            if (adapter == null) {
                // Looked up on first use and then cached.
                this.cardArtUrlAdapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, CardArtDetails object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("cardArtUrl");
            if (object.cardArtUrl() == null) {
                jsonWriter.nullValue();
            } else {
                cardArtUrlAdapter().write(jsonWriter, object.cardArtUrl());
            }
            jsonWriter.endObject();
        }

        @Override
        public CardArtDetails read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String cardArtUrl = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null leaves the value null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "cardArtUrl": {
                        cardArtUrl = cardArtUrlAdapter().read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CardArtDetails(cardArtUrl);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "CardArtDetails" + ")";
        }
    }
}
