/*
 * Builds Watermark values and converts them to and from JSON objects through a Gson TypeAdapter.
 * The base64 field is stored under the key image and the media type under mediaType. Reading walks
 * the object's members, keeps those two strings, skips any other member, and then passes them to
 * the null-checking constructor. Writing emits image and then mediaType. One String adapter is
 * fetched from the Gson instance on first use and shared by both directions.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Watermark extends $AutoValue_Watermark {

  public AutoValue_Watermark(
      String base64,
      String mediaType) {
    super(base64, mediaType);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Watermark> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public Watermark read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads as a null Watermark.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String base64 = null;
      String mediaType = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member with a JSON null value is consumed and ignored, so its local variable stays
        // null and the constructor then throws NullPointerException. The same happens when image
        // or mediaType is absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The key is image, not base64, which matches the SerializedName on the base64 accessor.
          case "image": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }

            base64 = stringAdapter.read(jsonReader);
            continue;
          }
          case "mediaType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }

            mediaType = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Watermark(
          base64,
          mediaType);
    }

    @Override
    public void write(JsonWriter jsonWriter, Watermark object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Written under image so that read, which looks for that key, can parse this output back.
      jsonWriter.name("image");
      if (object.base64() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }

        stringAdapter.write(jsonWriter, object.base64());
      }
      jsonWriter.name("mediaType");
      if (object.mediaType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }

        stringAdapter.write(jsonWriter, object.mediaType());
      }
      jsonWriter.endObject();
    }
    @Override
    public String toString() {
      return "TypeAdapter(" + "Watermark" + ")";
    }
  }

}
