/*
 * Converts ColumnClassNames to and from a JSON object whose only key is the all-lowercase
 * "contentfragment", although the accessor is contentFragment. The nested adapter writes that key
 * and reads it back, skipping all other keys. The String adapter comes from Gson on first use and
 * is cached in a volatile field.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ColumnClassNames extends $AutoValue_ColumnClassNames {

  public AutoValue_ColumnClassNames(String contentFragment) {
    super(contentFragment);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ColumnClassNames> {

    private final Gson gson;

    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ColumnClassNames object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      // The JSON name is lowercase and must stay equal to the case label in read, or written
      // values would no longer be read back.
      jsonWriter.name("contentfragment");
      String contentFragment = object.contentFragment();
      // A null value writes the name and null; with serializeNulls off, Gson leaves the key out.
      if (contentFragment == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> contentFragmentTypeAdapter = this.stringAdapter;
        if (contentFragmentTypeAdapter == null) {
          contentFragmentTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = contentFragmentTypeAdapter;
        }
        contentFragmentTypeAdapter.write(jsonWriter, contentFragment);
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ColumnClassNames read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Passed to the constructor unchanged, so a missing or null "contentfragment" hands null to
      // it.
      String contentFragment = null;
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (nextName) {
          // The switch matches case-sensitively, so input spelled "contentFragment" falls to
          // default and is skipped.
          case "contentfragment": {
            TypeAdapter<String> contentFragmentTypeAdapter = this.stringAdapter;
            if (contentFragmentTypeAdapter == null) {
              contentFragmentTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = contentFragmentTypeAdapter;
            }
            contentFragment = contentFragmentTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ColumnClassNames(contentFragment);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ColumnClassNames" + ")";
    }
  }
}
