/*
 * Pairs the concrete card list wrapper with its Gson adapter. The adapter holds one list adapter
 * for AtmAccessCardDetails elements, so each element goes through the card adapter that the same
 * Gson resolves. write emits an object with a single cardsDetails array. read keeps a configurable
 * default unless that key carries a non-null value.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AtmAccessCards extends $AutoValue_AtmAccessCards {

  AutoValue_AtmAccessCards(
      List<AtmAccessCardDetails> cardsDetails) {
    super(cardsDetails);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AtmAccessCards> {
    private final TypeAdapter<List<AtmAccessCardDetails>> cardsDetailsAdapter;
    /**
     * Used when cardsDetails is absent or null, so {} yields a null list unless a default list is
     * set. That list is then shared by reference across reads.
     */
    private List<AtmAccessCardDetails> defaultCardsDetails = null;

    /**
     * The cast is unchecked because the TypeToken is built at runtime from List and the element
     * class, which keeps the element type despite erasure.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.cardsDetailsAdapter = (TypeAdapter<List<AtmAccessCardDetails>>) gson.getAdapter(TypeToken.getParameterized(List.class, AtmAccessCardDetails.class));
    }

    public GsonTypeAdapter setDefaultCardsDetails(List<AtmAccessCardDetails> defaultCardsDetails) {
      this.defaultCardsDetails = defaultCardsDetails;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AtmAccessCards object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cardsDetails");
      // The list adapter writes a JSON array, delegating each element to the element adapter.
      cardsDetailsAdapter.write(jsonWriter, object.cardsDetails());
      jsonWriter.endObject();
    }

    @Override
    public AtmAccessCards read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<AtmAccessCardDetails> cardsDetails = defaultCardsDetails;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, leaving the default list in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "cardsDetails": {
            // Each array element is read through the element adapter, so unknown keys inside a
            // card are skipped there too.
            cardsDetails = cardsDetailsAdapter.read(jsonReader);
            break;
          }
          // Other members are skipped whole, so extra keys in the input are tolerated.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AtmAccessCards(cardsDetails);
    }

  }

}
