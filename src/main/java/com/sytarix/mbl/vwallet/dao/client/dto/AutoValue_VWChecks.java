/*
 * Wraps a list of check entries under a single transactions key and converts it to and from JSON
 * with Gson. The nested adapter hands the whole list to a Gson list adapter and falls back to a
 * settable default list when the key is absent or null.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_VWChecks extends $AutoValue_VWChecks {

  AutoValue_VWChecks(
      List<VWCheckDetails> transactions) {
    super(transactions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWChecks> {
    private final TypeAdapter<List<VWCheckDetails>> transactionsAdapter;
    private List<VWCheckDetails> defaultTransactions = null;

    /**
     * getParameterized builds the List<VWCheckDetails> type, so Gson returns a list adapter whose
     * elements go through whichever adapter that Gson has for VWCheckDetails; the cast is
     * unchecked because the lookup yields a wildcard-typed adapter.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.transactionsAdapter = (TypeAdapter<List<VWCheckDetails>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWCheckDetails.class));
    }

    public GsonTypeAdapter setDefaultTransactions(List<VWCheckDetails> defaultTransactions) {
      this.defaultTransactions = defaultTransactions;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, VWChecks object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("transactions");
      transactionsAdapter.write(jsonWriter, object.transactions());
      jsonWriter.endObject();
    }

    @Override
    public VWChecks read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // With no default set, an empty object and one whose transactions value is null both give a
      // null list, while an empty JSON array gives an empty list.
      List<VWCheckDetails> transactions = this.defaultTransactions;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "transactions": {
            transactions = transactionsAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWChecks(transactions);
    }
  }
}
