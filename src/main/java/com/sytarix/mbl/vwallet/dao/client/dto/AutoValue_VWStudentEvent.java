/*
 * Reads and writes an event holding a single VWTransactions value as a JSON object with the one
 * key transactions. The nested value is delegated to the adapter that Gson supplies for
 * VWTransactions, and null or unknown entries are handled as described below.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransactions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VWStudentEvent extends $AutoValue_VWStudentEvent {

  AutoValue_VWStudentEvent(
      final VWTransactions transactions) {
    super(transactions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWStudentEvent> {
    private final TypeAdapter<VWTransactions> transactionsAdapter;
    private VWTransactions defaultTransactions = null;

    public GsonTypeAdapter(Gson gson) {
      this.transactionsAdapter = gson.getAdapter(VWTransactions.class);
    }

    public GsonTypeAdapter setDefaultTransactions(VWTransactions defaultTransactions) {
      this.defaultTransactions = defaultTransactions;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, VWStudentEvent object) throws IOException {
      // A null event is written as JSON null.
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
    public VWStudentEvent read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null event.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      VWTransactions transactions = defaultTransactions;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // {"transactions":null} is consumed and ignored, so transactions stays at
        // defaultTransactions, which is null unless a default was set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "transactions":
          {
            transactions = transactionsAdapter.read(jsonReader);
            break;
          }
          default:
          {
            // Any key other than transactions is skipped together with its full value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // With the key absent, the event is built from the default.
      return new AutoValue_VWStudentEvent(transactions);
    }
  }
}
