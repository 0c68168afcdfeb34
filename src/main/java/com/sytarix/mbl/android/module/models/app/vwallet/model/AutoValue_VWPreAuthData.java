/*
 * Adds the concrete VWPreAuthData type and a Gson TypeAdapter that maps it to and from a JSON
 * object with one member, preAuth. The adapter hands the nested value to Gson's adapter for
 * VWPreAuthDetails. That adapter is looked up on first use and cached in a field that write and
 * read share.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;

import java.io.IOException;

final class AutoValue_VWPreAuthData extends $AutoValue_VWPreAuthData {

  public AutoValue_VWPreAuthData(VWPreAuthDetails preAuth) {
    super(preAuth);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWPreAuthData> {
    private final Gson gson;
    /**
     * The field is volatile so an adapter cached by one thread is visible to others. Two threads
     * racing on first use may each look it up, and the later store wins.
     */
    private volatile TypeAdapter<VWPreAuthDetails> vWPreAuthDetails_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "VWPreAuthData" + ")";
    }

    @Override
    public void write(JsonWriter jsonWriter, VWPreAuthData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("preAuth");
      if (object.preAuth() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied once into a local so the null check and the write call use the same
        // adapter.
        TypeAdapter<VWPreAuthDetails> vWPreAuthDetails_adapter = this.vWPreAuthDetails_adapter;
        if (vWPreAuthDetails_adapter == null) {
          vWPreAuthDetails_adapter = this.vWPreAuthDetails_adapter = gson.getAdapter(VWPreAuthDetails.class);
        }
        vWPreAuthDetails_adapter.write(jsonWriter, object.preAuth());
      }
      jsonWriter.endObject();
    }

    @Override
    public VWPreAuthData read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level yields a null VWPreAuthData instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      VWPreAuthDetails preAuth = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is JSON null is consumed and ignored, so preAuth keeps whatever it
        // held before.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "preAuth": {
            TypeAdapter<VWPreAuthDetails> vWPreAuthDetails_adapter = this.vWPreAuthDetails_adapter;
            if (vWPreAuthDetails_adapter == null) {
              vWPreAuthDetails_adapter = this.vWPreAuthDetails_adapter = gson.getAdapter(VWPreAuthDetails.class);
            }
            preAuth = vWPreAuthDetails_adapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown member names are skipped together with their whole value. If preAuth appears
            // twice, the last one read wins.
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // If no non-null preAuth member was read, preAuth is still null here and the constructor
      // throws NullPointerException.
      return new AutoValue_VWPreAuthData(preAuth);
    }
  }

}
