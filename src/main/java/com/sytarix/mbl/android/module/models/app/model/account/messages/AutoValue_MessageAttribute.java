/*
 * Pairs a two-string value type with a Gson TypeAdapter that writes it as a JSON object with the
 * keys "attributeName" and "attributeValue" and reads such an object back. The adapter fetches
 * Gson's String adapter on first use and keeps it in one field that both writing and reading
 * reuse. Reading collects the two strings into locals and only then calls the constructor.
 */
package com.sytarix.mbl.android.module.models.app.model.account.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_MessageAttribute extends $AutoValue_MessageAttribute {

  public AutoValue_MessageAttribute(
      final String attributeName,
      final String attributeValue) {
    super(attributeName, attributeValue);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MessageAttribute> {

    private final Gson gson;
    /**
     * Null until the first write or read needs it. It is volatile, so an adapter stored by one
     * thread is visible to the others. Two racing threads may each look it up, and the last
     * assignment is kept.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MessageAttribute object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("attributeName");
      // A null property is written as an explicit JSON null under its key. Whether that pair
      // survives depends on the writer's serializeNulls setting.
      if (object.attributeName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.attributeName());
      }
      jsonWriter.name("attributeValue");
      if (object.attributeValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.attributeValue());
      }
      jsonWriter.endObject();
    }

    @Override
    public MessageAttribute read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String attributeName = null;
      String attributeValue = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, so that property stays null, the same as when
        // the key is absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier value. The value of any other key is skipped
        // whole, including nested objects or arrays.
        switch (_name) {
          case "attributeName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            attributeName = stringAdapter.read(jsonReader);
            break;
          }
          case "attributeValue": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            attributeValue = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"attributeName":"k","extra":[1,2]} arrives here with attributeName "k" and
      // attributeValue null.
      return new AutoValue_MessageAttribute(
          attributeName,
          attributeValue);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "MessageAttribute" + ")";
    }
  }

}
