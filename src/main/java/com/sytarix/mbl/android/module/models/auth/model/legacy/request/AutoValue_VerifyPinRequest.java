/*
 * Converts a request of a PIN and a debit card number to and from a two-key JSON object with Gson.
 * The nested adapter writes pin and then debitCardNumber through a String adapter, which it
 * fetches from the Gson on first use and caches for both directions. read accepts the keys in
 * either order, skips unknown keys and nulls, and builds the result from what it saw.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VerifyPinRequest extends $AutoValue_VerifyPinRequest {

  public AutoValue_VerifyPinRequest(
      String pin,
      String debitCardNumber) {
    super(pin, debitCardNumber);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VerifyPinRequest> {
    private final Gson gson;
    /**
     * Filled on first use by either method; volatile so other threads see the cached reference.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, VerifyPinRequest object) throws IOException {
      // A null request is written as JSON null, and read turns a JSON null back into a null
      // result.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("pin");
      if (object.pin() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> tempAdapter = stringAdapter;
        if (tempAdapter == null) {
          stringAdapter = tempAdapter = gson.getAdapter(String.class);
        }
        tempAdapter.write(writer, object.pin());
      }
      writer.name("debitCardNumber");
      if (object.debitCardNumber() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> tempAdapter = stringAdapter;
        if (tempAdapter == null) {
          stringAdapter = tempAdapter = gson.getAdapter(String.class);
        }
        tempAdapter.write(writer, object.debitCardNumber());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VerifyPinRequest read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String pin = null;
      String debitCardNumber = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Null values are consumed and ignored, so a null pin stays null rather than causing a
        // failure.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "pin": {
            TypeAdapter<String> tempAdapter = stringAdapter;
            if (tempAdapter == null) {
              stringAdapter = tempAdapter = gson.getAdapter(String.class);
            }
            pin = tempAdapter.read(reader);
            break;
          }
          case "debitCardNumber": {
            TypeAdapter<String> tempAdapter = stringAdapter;
            if (tempAdapter == null) {
              stringAdapter = tempAdapter = gson.getAdapter(String.class);
            }
            debitCardNumber = tempAdapter.read(reader);
            break;
          }
          // The value of any other key is skipped in full, so reading continues at the next key.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Either field can be null here if its key was missing.
      return new AutoValue_VerifyPinRequest(pin, debitCardNumber);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "VerifyPinRequest" + ")";
    }
  }
}
