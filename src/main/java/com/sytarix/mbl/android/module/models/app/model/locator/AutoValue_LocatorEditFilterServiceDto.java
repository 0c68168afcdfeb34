/*
 * Converts a LocatorEditFilterServiceDto to and from a JSON object with an integer "serviceId" and
 * the strings "serviceName" and "tooltip". read collects the three values while walking the
 * object's keys and passes them to the constructor, which hands them to the superclass. write
 * emits all three keys in a fixed order. An Integer adapter and a String adapter are each fetched
 * from the Gson instance on first use and cached. All three fields may be null, and any key that
 * is missing or set to JSON null leaves its field null.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LocatorEditFilterServiceDto extends $AutoValue_LocatorEditFilterServiceDto {

  public AutoValue_LocatorEditFilterServiceDto(
      @Nullable Integer serviceId,
      @Nullable String serviceName,
      @Nullable String tooltip) {
    super(serviceId, serviceName, tooltip);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LocatorEditFilterServiceDto> {
    /**
     * Fetched from gson on first use. Each use reads it into a local first, so the null check and
     * the call use the same reference.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public LocatorEditFilterServiceDto read(JsonReader jsonReader) throws IOException {
      // A JSON null where the object should be gives a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer serviceId = null;
      String serviceName = null;
      String tooltip = null;
      while (jsonReader.hasNext()) {
        String jsonFieldName = jsonReader.nextName();
        // A JSON null value is consumed and skipped rather than handed to an adapter, so the field
        // stays null. With duplicate keys, the last value is kept.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonFieldName) {
          case "serviceId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // With Gson's default Integer adapter, a quoted digit string such as "7" also reads as
            // 7. A non-integer such as 1.5 fails with a JsonSyntaxException that aborts the whole
            // read.
            serviceId = integerAdapter.read(jsonReader);
            break;
          }
          case "serviceName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            serviceName = stringAdapter.read(jsonReader);
            break;
          }
          case "tooltip": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            tooltip = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognized keys are skipped whole. For example, {"serviceId":2,"icon":{}} gives
            // serviceId 2 and null name and tooltip.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LocatorEditFilterServiceDto(serviceId, serviceName, tooltip);
    }

    @Override
    public void write(JsonWriter jsonWriter, LocatorEditFilterServiceDto object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("serviceId");
      // A null serviceId is written as JSON null rather than omitted, so the output always carries
      // all three keys.
      if (object.serviceId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.serviceId());
      }
      jsonWriter.name("serviceName");
      if (object.serviceName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.serviceName());
      }
      jsonWriter.name("tooltip");
      // The tooltip goes through the same cached String adapter as serviceName.
      if (object.tooltip() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.tooltip());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // The returned text names the DTO type, which lets this adapter be told apart in logs or
      // debugger output.
      return "TypeAdapter(" + "LocatorEditFilterServiceDto" + ")";
    }
  }
}
