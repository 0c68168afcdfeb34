/*
 * Turns an AccountsAnalyticsResponse into a JSON object with the keys analyticsData and isError,
 * and turns such an object back into a response. The concrete class only forwards to its
 * superclass constructor; the nested adapter does the streaming. It fetches the map and Boolean
 * adapters from the supplied Gson on first use and reuses them after that. Reading builds the
 * value through that constructor, so the constructor's null check on the map also applies to
 * parsed input.
 */
package com.sytarix.mbl.android.module.models.app.model.adobe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class AutoValue_AccountsAnalyticsResponse extends $AutoValue_AccountsAnalyticsResponse {

  public AutoValue_AccountsAnalyticsResponse(
      Map<String, Object> analyticsData,
      boolean isError) {
    super(analyticsData, isError);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AccountsAnalyticsResponse> {

    private final Gson gson;
    /**
     * Filled lazily and volatile so a value stored by one thread is visible to others; if threads
     * race, getAdapter may simply be called more than once.
     */
    private volatile TypeAdapter<Map<String, Object>> mapAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AccountsAnalyticsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("analyticsData");
      if (object.analyticsData() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the field once into a local makes the null check and the call use the same
        // reference.
        TypeAdapter<Map<String, Object>> mapAdapter = this.mapAdapter;
        if (mapAdapter == null) {
          this.mapAdapter = mapAdapter = (TypeAdapter<Map<String, Object>>) gson.getAdapter(
              TypeToken.getParameterized(Map.class, String.class, Object.class));
        }
        mapAdapter.write(jsonWriter, object.analyticsData());
      }
      jsonWriter.name("isError");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      // isError is always written, even when false, and is boxed for the Boolean adapter.
      booleanAdapter.write(jsonWriter, object.isError());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AccountsAnalyticsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Map<String, Object> analyticsData = null;
      // Defaults for missing keys: analyticsData stays null and isError false.
      boolean isError = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored, leaving the default; for analyticsData
        // this ends in the constructor's NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are case-sensitive, and a repeated key overwrites the earlier one, e.g.
        // {"isError":true,"isError":false} yields false.
        switch (_name) {
          case "analyticsData": {
            TypeAdapter<Map<String, Object>> mapAdapter = this.mapAdapter;
            if (mapAdapter == null) {
              this.mapAdapter = mapAdapter = (TypeAdapter<Map<String, Object>>) gson.getAdapter(
                  TypeToken.getParameterized(Map.class, String.class, Object.class));
            }
            analyticsData = mapAdapter.read(jsonReader);
            break;
          }
          case "isError": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isError = booleanAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their whole value, nested objects included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AccountsAnalyticsResponse(analyticsData, isError);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AccountsAnalyticsResponse" + ")";
    }
  }

}
