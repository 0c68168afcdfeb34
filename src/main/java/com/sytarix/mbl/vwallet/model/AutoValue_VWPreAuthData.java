/*
 * Converts VWPreAuthData to and from JSON of the form {"preAuth": ...} with Gson, handing the
 * nested value to Gson's adapter for VWPreAuthDetails. Reading starts from a configurable default
 * preAuth and overwrites it only when a non-null "preAuth" value appears. Unknown keys are
 * skipped.
 */
package com.sytarix.mbl.vwallet.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthDetails;

import java.io.IOException;

final class AutoValue_VWPreAuthData extends $AutoValue_VWPreAuthData {
  AutoValue_VWPreAuthData(final VWPreAuthDetails preAuth) {
    super(preAuth);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWPreAuthData> {
    private final TypeAdapter<VWPreAuthDetails> preAuthAdapter;

    /**
     * Used when the JSON has no preAuth key or sets it to null; starts as null and changes only
     * through setDefaultPreAuth.
     */
    private VWPreAuthDetails defaultPreAuth = null;

    public GsonTypeAdapter(final Gson gson) {
      this.preAuthAdapter = gson.getAdapter(VWPreAuthDetails.class);
    }

    public GsonTypeAdapter setDefaultPreAuth(final VWPreAuthDetails preAuth) {
      this.defaultPreAuth = preAuth;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final VWPreAuthData object) throws IOException {
      // A null object is written as JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("preAuth");
      this.preAuthAdapter.write(jsonWriter, object.preAuth());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VWPreAuthData read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      VWPreAuthDetails preAuth = this.defaultPreAuth;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so {"preAuth": null} keeps the default instead of
        // overwriting it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "preAuth": {
            preAuth = this.preAuthAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key's whole value is skipped, nested objects included, so extra fields do
            // not fail parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWPreAuthData(preAuth);
    }
  }
}
