/*
 * Gives AtmAccessCards a concrete class and a streaming Gson adapter for its single list field.
 * Writing emits an object with one cardsDetails member; reading accepts that member in any
 * position, skips everything else, and builds the wrapper from the list. The list and each element
 * are handled by the adapter Gson returns for a List of AtmAccessCardDetails, looked up once and
 * cached.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AtmAccessCards extends $AutoValue_AtmAccessCards {

    public AutoValue_AtmAccessCards(
            List<AtmAccessCardDetails> cardsDetails) {
        super(cardsDetails);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AtmAccessCards> {

        private final Gson gson;
        /**
         * Volatile cache for the list adapter; the unchecked cast is needed because the lookup by
         * a runtime TypeToken returns an adapter of unknown type. Racing first uses may each fetch
         * one, and the last one stays.
         */
        private volatile TypeAdapter<List<AtmAccessCardDetails>> listAtmAccessCardDetailsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override public void write(JsonWriter jsonWriter, AtmAccessCards object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("cardsDetails");
            if (object.cardsDetails() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AtmAccessCardDetails>> listAtmAccessCardDetailsAdapter = this.listAtmAccessCardDetailsAdapter;
                if (listAtmAccessCardDetailsAdapter == null) {
                    // getParameterized builds the generic type List<AtmAccessCardDetails> at run
                    // time, so Gson knows the element type and builds each entry with its
                    // AtmAccessCardDetails adapter.
                    this.listAtmAccessCardDetailsAdapter = listAtmAccessCardDetailsAdapter = (TypeAdapter<List<AtmAccessCardDetails>>) gson.getAdapter(TypeToken.getParameterized(List.class, AtmAccessCardDetails.class));
                }
                listAtmAccessCardDetailsAdapter.write(jsonWriter, object.cardsDetails());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override public  AtmAccessCards read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null when cardsDetails is absent or null; an empty JSON array gives an empty
            // list instead.
            List<AtmAccessCardDetails> cardsDetails = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "cardsDetails": {
                        TypeAdapter<List<AtmAccessCardDetails>> listAtmAccessCardDetailsAdapter = this.listAtmAccessCardDetailsAdapter;
                        if (listAtmAccessCardDetailsAdapter == null) {
                            this.listAtmAccessCardDetailsAdapter = listAtmAccessCardDetailsAdapter = (TypeAdapter<List<AtmAccessCardDetails>>) gson.getAdapter(TypeToken.getParameterized(List.class, AtmAccessCardDetails.class));
                        }
                        // Reads the whole array, each element through the card adapter, before the
                        // loop moves on to the next key.
                        cardsDetails = listAtmAccessCardDetailsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AtmAccessCards(
                    cardsDetails);
        }

        @Override public String toString() {
            return "TypeAdapter(" + "AtmAccessCards" + ")";
        }
    }

}
