/*
 * Provides the concrete request type and a Gson TypeAdapter that maps it to and from a JSON object
 * with the keys devicePlatform and deviceName. Reading collects the two strings in any order and
 * then calls the constructor, whose null checks make a missing or null key fail with
 * NullPointerException. Writing always emits both keys in a fixed order. One String adapter is
 * looked up from the Gson instance on first use and reused by both fields in both directions.
 */
package com.sytarix.mbl.android.module.models.app.evdedex.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeviceRegistrationRequest extends $AutoValue_DeviceRegistrationRequest {

  public AutoValue_DeviceRegistrationRequest(
      String devicePlatform,
      String deviceName) {
    super(devicePlatform, deviceName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeviceRegistrationRequest> {
    private final Gson gson;

    /**
     * Cached lazily and marked volatile, so a reference stored by one thread is seen by others. A
     * race at worst repeats the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "DeviceRegistrationRequest" + ")";
    }

    @Override
    public DeviceRegistrationRequest read(JsonReader in) throws IOException {
      // A JSON null yields a null request rather than an exception. Any other non-object token
      // makes beginObject throw.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String devicePlatform = null;
      String deviceName = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null values are consumed and skipped, leaving the local at null. For example,
        // {"devicePlatform":null,"deviceName":"x"} ends in the constructor's NullPointerException.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        switch (_name) {
          case "devicePlatform": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.<String>getAdapter(String.class);
            }
            devicePlatform = string_adapter.read(in);
            break;
          }
          case "deviceName": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.<String>getAdapter(String.class);
            }
            deviceName = string_adapter.read(in);
            break;
          }
          // Unknown keys are skipped together with their whole value, nested objects included, so
          // extra fields do not break parsing.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_DeviceRegistrationRequest(
          devicePlatform,
          deviceName);
    }

    @Override
    public void write(JsonWriter out, DeviceRegistrationRequest object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("devicePlatform");
      // Both keys are always written. The null branch emits an explicit JSON null for any accessor
      // that returns null.
      if (object.devicePlatform() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.<String>getAdapter(String.class);
        }
        string_adapter.write(out, object.devicePlatform());
      }
      out.name("deviceName");
      if (object.deviceName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.<String>getAdapter(String.class);
        }
        string_adapter.write(out, object.deviceName());
      }
      out.endObject();
    }
  }
}
