/*
 * Supplies the concrete DeviceStatus class and a Gson TypeAdapter that maps it to a JSON object
 * with the keys "enabled" and "qualifier". Writing emits both keys in that order, and a null
 * object becomes JSON null. Reading accepts the members in any order and skips unknown keys and
 * null values. It then calls the constructor, which throws if no qualifier was read. The Boolean
 * and String delegate adapters are fetched from the Gson instance on first use and then cached.
 */
package com.sytarix.mbl.android.module.models.app.model.updatedevicestatus;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeviceStatus extends $AutoValue_DeviceStatus {

  public AutoValue_DeviceStatus(
      boolean enabled,
      String qualifier) {
    super(enabled, qualifier);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeviceStatus> {
    private final Gson gson;
    /**
     * Delegate adapters are filled lazily. They are volatile so a value stored by one thread is
     * seen by others, and a race at worst repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "DeviceStatus" + ")";
    }

    @Override
    public void write(JsonWriter jsonWriter, DeviceStatus object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enabled");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = this.gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.enabled());
      jsonWriter.name("qualifier");
      // A null qualifier is written as an explicit JSON null, so the key is present either way.
      if (object.qualifier() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.qualifier());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeviceStatus read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults when a key is absent or null. enabled becomes false, and qualifier
      // stays null, which makes the constructor at the end throw NullPointerException.
      boolean enabled = false;
      String qualifier = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, leaving the default above. For example,
        // {"enabled":null,"qualifier":"x"} yields enabled false.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "enabled": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = this.gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            enabled = boolean__adapter.read(jsonReader);
            break;
          }
          case "qualifier": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            qualifier = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key has its whole value skipped, nested objects included, so extra fields
            // don't break parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeviceStatus(enabled, qualifier);
    }
  }
}
