/*
 * Connects LocatorGetLocationsResponse to Gson. The outer class only passes the list up to its
 * parent, and the nested adapter turns the value into a JSON object with a single locations key
 * and back again. read and write both fetch the list adapter from the supplied Gson on first use
 * and cache it in a shared volatile field.
 */
package com.sytarix.mbl.android.module.models.app.ux.locator;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_LocatorGetLocationsResponse extends $AutoValue_LocatorGetLocationsResponse {

  public AutoValue_LocatorGetLocationsResponse(
      @Nullable List<LocatorLocationData> locations) {
    super(locations);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LocatorGetLocationsResponse> {
    private final Gson gson;
    /**
     * volatile lets an adapter cached by one thread be seen by others; if two threads race, each
     * fetches one and the later assignment stays cached.
     */
    private volatile TypeAdapter<List<LocatorLocationData>> locationsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocatorGetLocationsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("locations");
      if (object.locations() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<LocatorLocationData>> locationsAdapter = this.locationsAdapter;
        if (locationsAdapter == null) {
          // TypeToken.getParameterized builds the List<LocatorLocationData> type at runtime
          // because erasure leaves no class literal for it; the cast is unchecked.
          this.locationsAdapter = locationsAdapter = (TypeAdapter<List<LocatorLocationData>>) gson
              .getAdapter(TypeToken.getParameterized(List.class, LocatorLocationData.class));
        }
        locationsAdapter.write(jsonWriter, object.locations());
      }
      jsonWriter.endObject();
    }

    @Override
    public LocatorGetLocationsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<LocatorLocationData> locations = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped, so {"locations":null} yields a response
        // whose list stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "locations": {
            TypeAdapter<List<LocatorLocationData>> locationsAdapter = this.locationsAdapter;
            if (locationsAdapter == null) {
              this.locationsAdapter = locationsAdapter = (TypeAdapter<List<LocatorLocationData>>) gson
                  .getAdapter(TypeToken.getParameterized(List.class, LocatorLocationData.class));
            }
            locations = locationsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, including nested objects or arrays; a repeated
            // locations key overwrites the earlier list.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LocatorGetLocationsResponse(locations);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LocatorGetLocationsResponse" + ")";
    }
  }
}
