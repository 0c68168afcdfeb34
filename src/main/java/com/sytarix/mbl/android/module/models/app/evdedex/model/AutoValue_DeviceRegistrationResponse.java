/*
 * Provides the concrete response type and a Gson TypeAdapter for a JSON object with the keys
 * status, data and errors, each read as a string. Keys may arrive in any order, unknown keys are
 * skipped, and null values leave a field unset. After the object closes the constructor is called,
 * so a missing or null status throws NullPointerException, while absent data or errors simply stay
 * null. Writing emits all three keys in a fixed order, with explicit nulls for absent optional
 * values.
 */
package com.sytarix.mbl.android.module.models.app.evdedex.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.reactivex.rxjava3.annotations.Nullable;

import java.io.IOException;

final class AutoValue_DeviceRegistrationResponse extends $AutoValue_DeviceRegistrationResponse {

  public AutoValue_DeviceRegistrationResponse(
      String status,
      @Nullable String data,
      @Nullable String errors) {
    super(status, data, errors);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeviceRegistrationResponse> {
    private final Gson gson;

    /**
     * Fetched once from the Gson instance when first needed, then shared by all three fields for
     * both reading and writing.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "DeviceRegistrationResponse" + ")";
    }

    @Override
    public DeviceRegistrationResponse read(JsonReader in) throws IOException {
      // A top-level JSON null maps to a null response, so callers must handle null as well as a
      // populated object.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Locals start at null, which is what an omitted or null key leaves behind. For
      // {"status":"ok"} the result has status "ok" and null data and errors.
      String status = null;
      String data = null;
      String errors = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "status": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.<String>getAdapter(String.class);
            }
            status = string_adapter.read(in);
            break;
          }
          // data and errors also go through the String adapter, so a nested object or array under
          // these keys makes the read throw instead of being kept as text.
          case "data": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.<String>getAdapter(String.class);
            }
            data = string_adapter.read(in);
            break;
          }
          case "errors": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.<String>getAdapter(String.class);
            }
            errors = string_adapter.read(in);
            break;
          }
          // Any other key's value is skipped whole, nested content included.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_DeviceRegistrationResponse(
          status,
          data,
          errors);
    }

    @Override
    public void write(JsonWriter out, DeviceRegistrationResponse object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("status");
      if (object.status() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.<String>getAdapter(String.class);
        }
        string_adapter.write(out, object.status());
      }
      out.name("data");
      // data and errors are nullable, so this branch writes an explicit JSON null for them.
      // Whether the name and null appear in the output follows the writer's null-serialization
      // setting.
      if (object.data() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.<String>getAdapter(String.class);
        }
        string_adapter.write(out, object.data());
      }
      out.name("errors");
      if (object.errors() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.<String>getAdapter(String.class);
        }
        string_adapter.write(out, object.errors());
      }
      out.endObject();
    }
  }
}
