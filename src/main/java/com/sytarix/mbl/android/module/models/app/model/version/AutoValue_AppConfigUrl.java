/*
 * Provides the concrete AppConfigUrl class and a Gson TypeAdapter that maps it to a JSON object
 * with the keys "redirectUrl" and "redirectUrlBFF". For a non-null object, writing emits both keys
 * and uses JSON null for a missing URL; a null object becomes JSON null. Reading accepts the keys
 * in any order, ignores unknown keys and null values, and leaves any absent URL null. Since both
 * fields are optional, an empty object {} still yields an instance. One String adapter, taken from
 * Gson on first use, serves both fields.
 */
package com.sytarix.mbl.android.module.models.app.model.version;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AppConfigUrl extends $AutoValue_AppConfigUrl {

  public AutoValue_AppConfigUrl(
      @Nullable String redirectUrl,
      @Nullable String redirectUrlBFF) {
    super(redirectUrl, redirectUrlBFF);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AppConfigUrl> {
    private final Gson gson;
    /**
     * Cached once and shared by both fields. It is volatile so other threads see it, and
     * concurrent first use at worst repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AppConfigUrl" + ")";
    }

    @Override
    public void write(JsonWriter jsonWriter, AppConfigUrl object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("redirectUrl");
      // A null URL is written as an explicit null, so the key appears in the output either way, as
      // in {"redirectUrl":null,"redirectUrlBFF":"b"}.
      if (object.redirectUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.redirectUrl());
      }
      jsonWriter.name("redirectUrlBFF");
      if (object.redirectUrlBFF() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.redirectUrlBFF());
      }
      jsonWriter.endObject();
    }

    @Override
    public AppConfigUrl read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and read as a null AppConfigUrl rather than an empty
      // one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String redirectUrl = null;
      String redirectUrlBFF = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is null is consumed and skipped, leaving the field null, the same
        // outcome as an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "redirectUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            redirectUrl = string_adapter.read(jsonReader);
            break;
          }
          case "redirectUrlBFF": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            redirectUrlBFF = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key has its whole value skipped, nested objects included, so extra fields
            // in the input are tolerated.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AppConfigUrl(redirectUrl, redirectUrlBFF);
    }
  }
}
