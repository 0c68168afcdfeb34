/*
 * Concrete DebitCards plus a Gson TypeAdapter for a JSON object whose cards member is an array of
 * debit cards. read finds cards among any other members, decodes it through a List<DebitCard>
 * adapter from the shared Gson and builds the wrapper, and write emits the list back under the
 * same name. The list adapter is cached in a volatile field on first use and reused in both
 * directions.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_DebitCards extends $AutoValue_DebitCards {

  public AutoValue_DebitCards(List<DebitCard> cards) {
    super(cards);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DebitCards> {
    private final Gson gson;
    private volatile TypeAdapter<List<DebitCard>> list__debitCard_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("DebitCards")
          .append(")")
          .toString();
    }

    @Override
    public DebitCards read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<DebitCard> cards = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "cards": {
            TypeAdapter<List<DebitCard>> list__debitCard_adapter = this.list__debitCard_adapter;
            if (list__debitCard_adapter == null) {
              // Builds the List<DebitCard> runtime type so each array element is read by Gson's
              // DebitCard adapter; the cast narrows the wildcard adapter type that getAdapter
              // returns.
              this.list__debitCard_adapter = list__debitCard_adapter = (TypeAdapter<List<DebitCard>>) gson.getAdapter(TypeToken.getParameterized(List.class, DebitCard.class));
            }
            // An empty array gives an empty list, which the constructor accepts.
            cards = list__debitCard_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing or null cards member leaves the list null, and the constructor then throws
      // NullPointerException.
      return new AutoValue_DebitCards(cards);
    }

    @Override
    public void write(JsonWriter jsonWriter, DebitCards object) throws IOException {
      // A null wrapper is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cards");
      // A null list is written through nullValue, which the writer may drop together with the name
      // when it does not serialize nulls.
      if (object.cards() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<DebitCard>> list__debitCard_adapter = this.list__debitCard_adapter;
        if (list__debitCard_adapter == null) {
          this.list__debitCard_adapter = list__debitCard_adapter = (TypeAdapter<List<DebitCard>>) gson.getAdapter(TypeToken.getParameterized(List.class, DebitCard.class));
        }
        list__debitCard_adapter.write(jsonWriter, object.cards());
      }
      jsonWriter.endObject();
    }
  }
}
