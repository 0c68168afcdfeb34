/*
 * Converts DigitalAdvisorSsoResponse values to and from JSON objects that have the keys
 * samlResponse and url. GsonTypeAdapter keeps the Gson instance it was given and fetches the
 * String adapter from it on first use. That one cached adapter then serves both fields in write
 * and in read. Writing always emits both keys in a fixed order. Reading accepts the keys in any
 * order and returns a new instance once the object closes.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DigitalAdvisorSsoResponse extends $AutoValue_DigitalAdvisorSsoResponse {
  public AutoValue_DigitalAdvisorSsoResponse(String samlResponse, String url) {
    super(samlResponse, url);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<DigitalAdvisorSsoResponse> {
    private final Gson gson;
    /**
     * Looked up lazily and declared volatile so that a value stored by one thread is seen by
     * others. Two threads racing on first use may each call getAdapter, and whichever stores last
     * is kept.
     */
    private volatile TypeAdapter<String> stringAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void write(JsonWriter jsonWriter, DigitalAdvisorSsoResponse object) throws IOException {
      // A null value becomes a JSON null literal, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("samlResponse");
      // The name is written even when the field is null. nullValue then emits null, or drops both
      // the name and the value when the writer's serializeNulls setting is off.
      if (object.samlResponse() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.samlResponse());
      }
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.url());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public DigitalAdvisorSsoResponse read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      // A top-level JSON null returns null, so callers must handle a null result.
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String samlResponse = null;
      String url = null;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // An explicit null is consumed and leaves the local at null, so {"url":null} reads the
        // same as a JSON object with no url key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "samlResponse": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            samlResponse = stringAdapter.read(jsonReader);
            break;
          }
          case "url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            url = stringAdapter.read(jsonReader);
            break;
          }
          // The whole value of an unknown key is skipped, including any nested objects. A repeated
          // known key overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DigitalAdvisorSsoResponse(samlResponse, url);
    }
    @Override
    public String toString() {
      return new StringBuilder()
      .append("TypeAdapter(")
      .append("DigitalAdvisorSsoResponse")
      .append(")")
      .toString();
    }
  }
}
