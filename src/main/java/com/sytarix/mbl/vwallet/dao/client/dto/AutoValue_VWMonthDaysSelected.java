/*
 * Converts VWMonthDaysSelected values to and from a JSON object with one property, selectedDays,
 * holding a set of integers. The nested adapter gets Gson's adapter for Set<Integer> once, when it
 * is built, and both write and read go through it. read falls back to a configurable default set
 * when the property is absent or JSON null.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

final class AutoValue_VWMonthDaysSelected extends $AutoValue_VWMonthDaysSelected {
  AutoValue_VWMonthDaysSelected(final Set<Integer> selectedDays) {
    super(selectedDays);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWMonthDaysSelected> {
    private final TypeAdapter<Set<Integer>> selectedDaysAdapter;
    /**
     * Value read returns when selectedDays is missing or null. It stays null unless
     * setDefaultSelectedDays is called before reading.
     */
    private Set<Integer> defaultSelectedDays = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(final Gson gson) {
      // A raw Set.class would lose the Integer element type, so a parameterized TypeToken is used.
      // The cast is needed because getParameterized yields an untyped token.
      this.selectedDaysAdapter = (TypeAdapter<Set<Integer>>) gson.getAdapter(TypeToken.getParameterized(Set.class, Integer.class));
    }

    public GsonTypeAdapter setDefaultSelectedDays(final Set<Integer> defaultSelectedDays) {
      this.defaultSelectedDays = defaultSelectedDays;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final VWMonthDaysSelected object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("selectedDays");
      selectedDaysAdapter.write(jsonWriter, object.selectedDays());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VWMonthDaysSelected read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Set<Integer> selectedDays = defaultSelectedDays;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so {"selectedDays":null} keeps the default
        // instead of overwriting it with null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "selectedDays": {
            // The target is a Set, so an array such as [1,15,15] yields two elements.
            selectedDays = selectedDaysAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWMonthDaysSelected(selectedDays);
    }
  }
}
