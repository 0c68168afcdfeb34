/*
 * Writes the one-field payload request as a JSON object and reads it back. The concrete class
 * forwards its argument to the superclass constructor. The nested adapter streams the object,
 * getting Gson's String adapter on first use and keeping it in a field for later calls.
 */
package com.sytarix.mbl.android.module.models.app.model.androidpay;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AndroidPayCardActivationRequest extends $AutoValue_AndroidPayCardActivationRequest {

  public AutoValue_AndroidPayCardActivationRequest(
      String payload) {
    super(payload);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AndroidPayCardActivationRequest> {

    private final Gson gson;
    /**
     * Lazy, volatile cache; threads that make the first call at the same time may each fetch the
     * adapter, and the last store wins.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AndroidPayCardActivationRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("payload");
      // A null payload is written as JSON null, which the JsonWriter drops together with its name
      // when its serializeNulls setting is off.
      if (object.payload() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.payload());
      }
      jsonWriter.endObject();
    }

    @Override
    public AndroidPayCardActivationRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null if the key is absent or holds JSON null, and this method itself does not check
      // it.
      String payload = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "payload": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            payload = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, so extra fields don't break the
            // loop.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AndroidPayCardActivationRequest(payload);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AndroidPayCardActivationRequest" + ")";
    }
  }

}
