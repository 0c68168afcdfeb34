/*
 * Wraps a list of customisations in a one-member JSON object under the name "pig", with a Gson
 * TypeAdapter for reading and writing it. Each list element is handled by whatever adapter the
 * Gson instance provides for the customisation type. Unknown members are skipped, and a missing or
 * null "pig" member falls back to the default list, which is null unless setDefaultPig was called.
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

final class AutoValue_VWPunchThePigResponse extends $AutoValue_VWPunchThePigResponse {

  AutoValue_VWPunchThePigResponse(
      final List<VWPunchThePigCustomization> pig) {
    super(pig);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWPunchThePigResponse> {
    private final TypeAdapter<List<VWPunchThePigCustomization>> pigAdapter;
    private List<VWPunchThePigCustomization> defaultPig = null;

    public GsonTypeAdapter(final Gson gson) {
      // TypeToken.getParameterized builds the full List<VWPunchThePigCustomization> type so Gson
      // returns a list adapter that applies the element type's adapter to each entry. The cast is
      // needed because that overload of getAdapter returns a wildcard-typed adapter.
      this.pigAdapter = (TypeAdapter<List<VWPunchThePigCustomization>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWPunchThePigCustomization.class));
    }

    /**
     * The given list object itself is stored as the default and handed to the constructor whenever
     * "pig" is absent or null.
     */
    public GsonTypeAdapter setDefaultPig(final List<VWPunchThePigCustomization> defaultPig) {
      this.defaultPig = defaultPig;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final VWPunchThePigResponse object) throws IOException {
      // A null response is written as JSON null, not as an object with an empty list.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pig");
      this.pigAdapter.write(jsonWriter, object.pig());
      jsonWriter.endObject();
    }

    @Override
    public VWPunchThePigResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<VWPunchThePigCustomization> pig = this.defaultPig;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // {"pig": null} leaves the default in place, so the list is null unless a default was set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "pig": {
            pig = this.pigAdapter.read(jsonReader);
            continue;
          }
          // Any member other than "pig" is skipped with its nested content.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWPunchThePigResponse(pig);
    }
  }
}
