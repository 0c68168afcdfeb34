/*
 * Holds a calendar response made of a map of day events plus a checks transaction, and converts it
 * to and from JSON with Gson. The nested adapter writes both keys. On read it starts each property
 * from its configurable default, takes a value only from a non-null JSON member, and skips unknown
 * members. Each day event inside the map goes through whatever adapter the given Gson returns for
 * VWCalendarDayEvent.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class AutoValue_VWCalendarEventsResponse extends $AutoValue_VWCalendarEventsResponse {

  AutoValue_VWCalendarEventsResponse(
      Map<String, VWCalendarDayEvent> dateEvents,
      VWChecksTransaction checkTransactions) {
    super(dateEvents, checkTransactions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWCalendarEventsResponse> {
    private final TypeAdapter<Map<String, VWCalendarDayEvent>> dateEventsAdapter;
    private final TypeAdapter<VWChecksTransaction> checkTransactionsAdapter;
    private Map<String, VWCalendarDayEvent> defaultDateEvents = null;
    private VWChecksTransaction defaultCheckTransactions = null;
    public GsonTypeAdapter(Gson gson) {
      // getParameterized builds the runtime type Map<String, VWCalendarDayEvent>, so Gson returns
      // a map adapter whose values go through the day-event adapter. getAdapter is typed only by a
      // wildcard for such a token, which is why the unchecked cast is needed.
      this.dateEventsAdapter = (TypeAdapter<Map<String, VWCalendarDayEvent>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, VWCalendarDayEvent.class));
      this.checkTransactionsAdapter = gson.getAdapter(VWChecksTransaction.class);
    }

    public GsonTypeAdapter setDefaultDateEvents(Map<String, VWCalendarDayEvent> defaultDateEvents) {
      this.defaultDateEvents = defaultDateEvents;
      return this;
    }

    public GsonTypeAdapter setDefaultCheckTransactions(VWChecksTransaction defaultCheckTransactions) {
      this.defaultCheckTransactions = defaultCheckTransactions;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, VWCalendarEventsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("dateEvents");
      dateEventsAdapter.write(jsonWriter, object.dateEvents());
      jsonWriter.name("checkTransactions");
      checkTransactionsAdapter.write(jsonWriter, object.checkTransactions());
      jsonWriter.endObject();
    }

    @Override
    public VWCalendarEventsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // An absent or null dateEvents key leaves the default, which is null unless set, so callers
      // cannot assume the map is present.
      Map<String, VWCalendarDayEvent> dateEvents = defaultDateEvents;
      VWChecksTransaction checkTransactions = defaultCheckTransactions;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "dateEvents": {
            // For input {"dateEvents": {"d1": {...}}} the map holds one entry keyed "d1", whose
            // object is read as a day event. A null value inside the map is left to the map
            // adapter, not to the null check above.
            dateEvents = dateEventsAdapter.read(jsonReader);
            continue;
          }
          case "checkTransactions": {
            checkTransactions = checkTransactionsAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWCalendarEventsResponse(dateEvents, checkTransactions);
    }

  }

}
