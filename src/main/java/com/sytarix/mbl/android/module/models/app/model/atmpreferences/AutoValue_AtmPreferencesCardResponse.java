/*
 * Immutable wrapper around an optional list of cards, with a Gson adapter that maps it to an
 * object holding a single debitCards array. write and read both go through one lazily cached list
 * delegate. That delegate is built from a List<AtmPreferencesCard> type token created at runtime
 * and hands each element to whatever adapter the Gson instance supplies for AtmPreferencesCard.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AtmPreferencesCardResponse extends $AutoValue_AtmPreferencesCardResponse {

    public AutoValue_AtmPreferencesCardResponse(@Nullable List<AtmPreferencesCard> debitCards) {
        super(debitCards);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AtmPreferencesCardResponse> {

        private final Gson gson;
        /**
         * Starts null and is filled on first use. volatile publishes it to other threads, and a
         * race only repeats the lookup.
         */
        private volatile TypeAdapter<List<AtmPreferencesCard>> listAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, AtmPreferencesCardResponse model) throws IOException {
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("debitCards");
            // An absent list is written as a JSON null, while an empty list is written as [].
            if (model.debitCards() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AtmPreferencesCard>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    // getParameterized builds the List<AtmPreferencesCard> type at runtime but is
                    // typed as TypeToken<?>, so the adapter comes back with a wildcard type. The
                    // unchecked cast restores the element type that the write and read calls need.
                    listAdapter = (TypeAdapter<List<AtmPreferencesCard>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AtmPreferencesCard.class));
                    this.listAdapter =
                        listAdapter;
                }
                listAdapter.write(jsonWriter, model.debitCards());
            }
            jsonWriter.endObject();
        }

        @Override
        public AtmPreferencesCardResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<AtmPreferencesCard> debitCards = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null debitCards value, like a missing key, leaves the list null rather than
                // empty; {"debitCards":[]} is the only way to get an empty list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "debitCards": {
                        TypeAdapter<List<AtmPreferencesCard>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            listAdapter = (TypeAdapter<List<AtmPreferencesCard>>) this.gson.getAdapter(
                                TypeToken.getParameterized(List.class, AtmPreferencesCard.class));
                            this.listAdapter = listAdapter;
                        }
                        debitCards = listAdapter.read(jsonReader);
                        break;
                    }
                    // Any other key is skipped together with its value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AtmPreferencesCardResponse(debitCards);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AtmPreferencesCardResponse" + ")";
        }
    }
}
