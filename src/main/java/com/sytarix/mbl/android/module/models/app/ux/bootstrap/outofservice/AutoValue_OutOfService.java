package com.sytarix.mbl.android.module.models.app.ux.bootstrap.outofservice;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OutOfService extends $AutoValue_OutOfService {

  AutoValue_OutOfService(String description, String text, String contact, String phone,
      String url) {
    super(description, text, contact, phone, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OutOfService> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("OutOfService")
          .append(")")
          .toString();
    }

    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        this.string_adapter = string_adapter = gson.getAdapter(String.class);
      }
      return string_adapter;
    }

    @Override
    public OutOfService read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String description = null;
      String text = null;
      String contact = null;
      String phone = null;
      String url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "description": {
            description = stringAdapter().read(jsonReader);
            break;
          }
          case "text": {
            text = stringAdapter().read(jsonReader);
            break;
          }
          case "contact": {
            contact = stringAdapter().read(jsonReader);
            break;
          }
          case "phone": {
            phone = stringAdapter().read(jsonReader);
            break;
          }
          case "url": {
            url = stringAdapter().read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OutOfService(description, text, contact, phone, url);
    }

    @Override
    public void write(JsonWriter jsonWriter, OutOfService object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      write(jsonWriter, "description", object.description());
      write(jsonWriter, "text", object.text());
      write(jsonWriter, "contact", object.contact());
      write(jsonWriter, "phone", object.phone());
      write(jsonWriter, "url", object.url());
      jsonWriter.endObject();
    }

    private void write(JsonWriter jsonWriter, String name, String value) throws IOException {
      jsonWriter.name(name);
      if (value == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, value);
      }
    }
  }
}
