package com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import javax.annotation.Nullable;

import java.io.IOException;
import java.util.List;

/**
 * Generated form (AutoValue with its Gson extension): the value class and its Gson type adapter.
 */
final class AutoValue_CardInfo extends $AutoValue_CardInfo {

    AutoValue_CardInfo(@Nullable List<CardArtSummary> cardArtSummary) {
        super(cardArtSummary);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CardInfo> {

        private final Gson gson;
        private volatile TypeAdapter<List<CardArtSummary>> cardArtSummaryAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<List<CardArtSummary>> cardArtSummaryAdapter() {
            TypeAdapter<List<CardArtSummary>> adapter = this.cardArtSummaryAdapter;
            if (adapter == null) {
                // Looked up on first use and then cached.
                this.cardArtSummaryAdapter = adapter = (TypeAdapter<List<CardArtSummary>>) gson.getAdapter(TypeToken.getParameterized(List.class, CardArtSummary.class));
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, CardInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("cardArtSummary");
            if (object.cardArtSummary() == null) {
                jsonWriter.nullValue();
            } else {
                cardArtSummaryAdapter().write(jsonWriter, object.cardArtSummary());
            }
            jsonWriter.endObject();
        }

        @Override
        public CardInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<CardArtSummary> cardArtSummary = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null leaves the value null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "cardArtSummary": {
                        cardArtSummary = cardArtSummaryAdapter().read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CardInfo(cardArtSummary);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "CardInfo" + ")";
        }
    }
}
