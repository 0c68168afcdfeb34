/*
 * A concrete TransferDateRange plus a Gson TypeAdapter that writes it as a JSON object with
 * earliest and latest members and reads such an object back. The adapter looks up Gson's String
 * adapter on first use and caches it in a volatile field that write and read share, so later calls
 * skip the lookup. Reading collects both values into locals and only then calls the constructor,
 * which enforces that neither value is null.
 */
package com.sytarix.mbl.android.module.models.transfer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TransferDateRange extends $AutoValue_TransferDateRange {

  public AutoValue_TransferDateRange(
      String earliest,
      String latest) {
    super(earliest, latest);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TransferDateRange> {

    private final Gson gson;
    /**
     * Null until the first write or read needs it; both paths fill it the same way.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TransferDateRange object) throws IOException {
      // A null range is written as JSON null rather than as an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("earliest");
      if (object.earliest() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.earliest());
      }
      jsonWriter.name("latest");
      if (object.latest() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.latest());
      }
      jsonWriter.endObject();
    }

    @Override
    public TransferDateRange read(JsonReader jsonReader) throws IOException {
      // Mirrors write: a JSON null yields a null range instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String earliest = null;
      String latest = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is JSON null is consumed and ignored, which leaves that local null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "earliest": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            earliest = string_adapter.read(jsonReader);
            break;
          }
          case "latest": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            latest = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Members other than earliest and latest are skipped, so extra keys don't fail the
            // read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If earliest or latest was absent or null, the constructor throws NullPointerException; for
      // example {"earliest":"x"} fails with "Null latest".
      return new AutoValue_TransferDateRange(
          earliest,
          latest);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TransferDateRange" + ")";
    }
  }
}
