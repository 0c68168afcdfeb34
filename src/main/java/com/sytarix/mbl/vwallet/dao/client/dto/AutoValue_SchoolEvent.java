/*
 * Holds an event id and description and converts them to and from a JSON object with Gson. The
 * type adapter writes both fields in a fixed order and reads them in any order, starting each
 * field from a configurable default. The defaults are adapter state, so setters called on one
 * adapter affect every later read through it.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked") // Generated code doesn't validate casts
final class AutoValue_SchoolEvent extends $AutoValue_SchoolEvent {

  AutoValue_SchoolEvent(
      final int eventId,
      final String eventDescription) {
    super(eventId, eventDescription);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SchoolEvent> {
    /**
     * Used when eventId is absent or JSON null, and 0 unless changed.
     */
    private int defaultEventId = 0;
    private String defaultEventDescription = null;
    private final TypeAdapter<Integer> eventIdAdapter;
    private final TypeAdapter<String> eventDescriptionAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.eventIdAdapter = gson.getAdapter(Integer.class);
      this.eventDescriptionAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultEventId(int defaultEventId) {
      this.defaultEventId = defaultEventId;
      return this;
    }

    public GsonTypeAdapter setDefaultEventDescription(String defaultEventDescription) {
      this.defaultEventDescription = defaultEventDescription;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SchoolEvent object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("eventId");
      eventIdAdapter.write(jsonWriter, object.eventId());
      jsonWriter.name("eventDescription");
      eventDescriptionAdapter.write(jsonWriter, object.eventDescription());
      jsonWriter.endObject();
    }

    @Override
    public SchoolEvent read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null object instead of an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int eventId = defaultEventId;
      String eventDescription = defaultEventDescription;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member with a null value is consumed and skipped, so the field keeps its default. For
        // example, {"eventId":null} reads as id 0 with a null description under the default
        // settings.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated name overwrites the earlier value, so the last occurrence wins.
        switch (_name) {
          case "eventId": {
            eventId = eventIdAdapter.read(jsonReader);
            break;
          }
          case "eventDescription": {
            eventDescription = eventDescriptionAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown members are skipped whole, including nested objects or arrays.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SchoolEvent(eventId, eventDescription);
    }
  }

}
