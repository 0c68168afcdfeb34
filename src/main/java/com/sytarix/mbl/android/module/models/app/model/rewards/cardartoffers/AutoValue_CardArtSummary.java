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
final class AutoValue_CardArtSummary extends $AutoValue_CardArtSummary {

    AutoValue_CardArtSummary(@Nullable String accountId, @Nullable CardArtDetails cardArtDetails) {
        super(accountId, cardArtDetails);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CardArtSummary> {

        private final Gson gson;
        private volatile TypeAdapter<String> accountIdAdapter;
        private volatile TypeAdapter<CardArtDetails> cardArtDetailsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> accountIdAdapter() {
            TypeAdapter<String> adapter = this.accountIdAdapter;
            if (adapter == null) {
                // Looked up on first use and then cached.
                this.accountIdAdapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        private TypeAdapter<CardArtDetails> cardArtDetailsAdapter() {
            TypeAdapter<CardArtDetails> adapter = this.cardArtDetailsAdapter;
            if (adapter == null) {
                // Looked up on first use and then cached.
                this.cardArtDetailsAdapter = adapter = gson.getAdapter(CardArtDetails.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, CardArtSummary object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountId");
            if (object.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                accountIdAdapter().write(jsonWriter, object.accountId());
            }
            jsonWriter.name("cardArtDetails");
            if (object.cardArtDetails() == null) {
                jsonWriter.nullValue();
            } else {
                cardArtDetailsAdapter().write(jsonWriter, object.cardArtDetails());
            }
            jsonWriter.endObject();
        }

        @Override
        public CardArtSummary read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String accountId = null;
            CardArtDetails cardArtDetails = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null leaves the value null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "accountId": {
                        accountId = accountIdAdapter().read(jsonReader);
                        break;
                    }
                    case "cardArtDetails": {
                        cardArtDetails = cardArtDetailsAdapter().read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CardArtSummary(accountId, cardArtDetails);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "CardArtSummary" + ")";
        }
    }
}
