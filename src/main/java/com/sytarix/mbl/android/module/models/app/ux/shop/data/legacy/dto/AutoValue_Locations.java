/*
 * Converts Locations to and from a JSON object with a single key, mblLocation, holding a list of
 * CimLocation. The nested adapter writes that one key. On read it takes that key's list, skips
 * other keys and null values, and passes the list to the constructor. The List<CimLocation>
 * adapter is fetched from Gson on first use and cached in a volatile field for later calls.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Locations extends $AutoValue_Locations {

  public AutoValue_Locations(@Nullable List<CimLocation> mblLocation) {
    super(mblLocation);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Locations> {

    private final Gson gson;

    /**
     * Volatile so that an adapter cached by one thread is visible to others; a race only repeats
     * the lookup.
     */
    private volatile TypeAdapter<List<CimLocation>> cimLocationListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Locations object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      jsonWriter.name("mblLocation");
      List<CimLocation> mblLocation = object.mblLocation();
      // A null list writes the name and null; with serializeNulls off, Gson drops the key.
      if (mblLocation == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CimLocation>> mblLocationTypeAdapter = this.cimLocationListAdapter;
        if (mblLocationTypeAdapter == null) {
          // The parameterized token keeps the CimLocation element type that erasure drops from
          // List.class, which makes the unchecked cast sound.
          mblLocationTypeAdapter = (TypeAdapter<List<CimLocation>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, CimLocation.class));
          this.cimLocationListAdapter = mblLocationTypeAdapter;
        }
        mblLocationTypeAdapter.write(jsonWriter, mblLocation);
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Locations read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when mblLocation is absent or null, so an empty JSON object yields a Locations
      // value with a null list.
      List<CimLocation> mblLocation = null;
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated mblLocation key replaces the earlier list, so the last occurrence wins.
        switch (nextName) {
          case "mblLocation": {
            TypeAdapter<List<CimLocation>> mblLocationTypeAdapter = this.cimLocationListAdapter;
            if (mblLocationTypeAdapter == null) {
              mblLocationTypeAdapter = (TypeAdapter<List<CimLocation>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, CimLocation.class));
              this.cimLocationListAdapter = mblLocationTypeAdapter;
            }
            mblLocation = mblLocationTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are skipped with their full values, nested arrays and objects included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Locations(mblLocation);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Locations" + ")";
    }
  }
}
