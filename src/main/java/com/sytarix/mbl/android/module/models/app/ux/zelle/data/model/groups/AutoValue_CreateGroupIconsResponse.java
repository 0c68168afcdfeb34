/*
 * Concrete class behind CreateGroupIconsResponse, plus a Gson TypeAdapter that writes it as a JSON
 * object with one "icons" array and reads it back. The adapter fetches the List<String> adapter
 * from Gson on first use and caches it in a volatile field that write and read share. Reading
 * ignores unknown keys and JSON nulls, then passes the collected list to the constructor.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_CreateGroupIconsResponse extends $AutoValue_CreateGroupIconsResponse {

  public AutoValue_CreateGroupIconsResponse(
      List<String> icons) {
    super(icons);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateGroupIconsResponse> {
    /**
     * Filled lazily. volatile makes a cached adapter visible across threads; if two threads race,
     * both fetch one from Gson and the last write wins.
     */
    private volatile TypeAdapter<List<String>> stringListAdapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, CreateGroupIconsResponse object)
        throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // icons() is never null for instances built through the constructor, so this branch only
      // matters for subclasses that can return null.
      if (object.icons() == null) {
        writer.name("icons");
        writer.nullValue();
      } else {
        writer.name("icons");
        TypeAdapter<List<String>> icons_adapter = this.stringListAdapter;
        if (icons_adapter == null) {
          this.stringListAdapter = icons_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        icons_adapter.write(writer, object.icons());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CreateGroupIconsResponse read(JsonReader reader)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      List<String> icons = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null for any key is consumed and skipped, so {"icons": null} leaves icons null
        // and the constructor below throws NullPointerException.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "icons": {
            TypeAdapter<List<String>> icons_adapter = this.stringListAdapter;
            if (icons_adapter == null) {
              this.stringListAdapter = icons_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            icons = icons_adapter.read(reader);
            continue;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_CreateGroupIconsResponse(icons);
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("CreateGroupIconsResponse").append(")").toString();
    }
  }
}
