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
final class AutoValue_RewardsOffersCardArtResponse extends $AutoValue_RewardsOffersCardArtResponse {

    AutoValue_RewardsOffersCardArtResponse(@Nullable CardInfo cardInfo) {
        super(cardInfo);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RewardsOffersCardArtResponse> {

        private final Gson gson;
        private volatile TypeAdapter<CardInfo> cardInfoAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<CardInfo> cardInfoAdapter() {
            TypeAdapter<CardInfo> adapter = this.cardInfoAdapter;
            if (adapter == null) {
                // Looked up on first use and then cached.
                this.cardInfoAdapter = adapter = gson.getAdapter(CardInfo.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, RewardsOffersCardArtResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("cardInfo");
            if (object.cardInfo() == null) {
                jsonWriter.nullValue();
            } else {
                cardInfoAdapter().write(jsonWriter, object.cardInfo());
            }
            jsonWriter.endObject();
        }

        @Override
        public RewardsOffersCardArtResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            CardInfo cardInfo = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null leaves the value null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "cardInfo": {
                        cardInfo = cardInfoAdapter().read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_RewardsOffersCardArtResponse(cardInfo);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "RewardsOffersCardArtResponse" + ")";
        }
    }
}
