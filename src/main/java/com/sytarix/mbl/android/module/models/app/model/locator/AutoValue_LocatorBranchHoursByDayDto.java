/*
 * Converts a LocatorBranchHoursByDayDto to and from a JSON object with the string keys "open" and
 * "close", using Gson. read consumes one object, or a JSON null, and collects the two strings into
 * locals. It then passes them to the constructor here, which hands them to the superclass. write
 * emits the same two keys in a fixed order. Both directions share one String adapter, taken lazily
 * from the Gson instance given at construction.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LocatorBranchHoursByDayDto extends $AutoValue_LocatorBranchHoursByDayDto {

  public AutoValue_LocatorBranchHoursByDayDto(
      @Nullable String open,
      @Nullable String close) {
    super(open, close);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LocatorBranchHoursByDayDto> {
    /**
     * Fetched from gson on first use, then reused. Each use copies it into a local first, so the
     * null check and the call see the same reference.
     */
    private volatile TypeAdapter<String> stringAdapter;

    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public LocatorBranchHoursByDayDto read(JsonReader jsonReader) throws IOException {
      // A JSON null where the object should be yields a null result, not an instance with null
      // fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String enOpen = null;
      String enClose = null;
      while (jsonReader.hasNext()) {
        String jsonFieldName = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so its field stays null just as
        // if the key were absent. A repeated key overwrites the earlier value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonFieldName) {
          case "open": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            enOpen = stringAdapter.read(jsonReader);
            break;
          }
          case "close": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            enClose = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, nested or not. For example,
            // {"open":"9","extra":[1]} gives open "9" and close null.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LocatorBranchHoursByDayDto(enOpen, enClose);
    }

    @Override
    public void write(JsonWriter jsonWriter, LocatorBranchHoursByDayDto object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("open");
      // A null field is written as an explicit JSON null, so both keys always appear in the
      // output.
      if (object.open() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.open());
      }
      jsonWriter.name("close");
      if (object.close() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.close());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LocatorBranchHoursByDayDto" + ")";
    }
  }
}
