/*
 * Builds OTPPhoneNumber values and converts them to and from JSON objects with the keys phoneValue
 * and phoneKey through a Gson TypeAdapter. The read method walks the object's members, keeps the
 * two recognised strings, skips everything else, and then passes them to the null-checking
 * constructor. The write method emits both keys in a fixed order. Both methods share one String
 * adapter, which is fetched from the Gson instance on first use and reused after that.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OTPPhoneNumber extends $AutoValue_OTPPhoneNumber {

  public AutoValue_OTPPhoneNumber(
      String phoneValue,
      String phoneKey) {
    super(phoneValue, phoneKey);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OTPPhoneNumber> {
    private final Gson gson;
    /**
     * Volatile so that an adapter cached by one thread is visible to other threads. Each use
     * copies it into a local variable, so the field is read only once per use.
     */
    private volatile TypeAdapter<String> stringAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public OTPPhoneNumber read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object reads as a null OTPPhoneNumber rather than
      // causing a failure.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String phoneValue = null;
      String phoneKey = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is JSON null is consumed and ignored, which leaves that local
        // variable null. Because the constructor rejects null, a null or missing phoneValue or
        // phoneKey ends in a NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "phoneValue": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }

            phoneValue = stringAdapter.read(jsonReader);
            continue;
          }
          case "phoneKey": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }

            phoneKey = stringAdapter.read(jsonReader);
            continue;
          }
          // Skips unknown members whole, so extra keys in the input don't break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OTPPhoneNumber(
          phoneValue,
          phoneKey);
    }

    @Override
    public void write(JsonWriter jsonWriter, OTPPhoneNumber object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("phoneValue");
      if (object.phoneValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }

        stringAdapter.write(jsonWriter, object.phoneValue());
      }
      jsonWriter.name("phoneKey");
      if (object.phoneKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }

        stringAdapter.write(jsonWriter, object.phoneKey());
      }
      jsonWriter.endObject();
    }
    @Override
    public String toString() {
      return "TypeAdapter(" + "OTPPhoneNumber" + ")";
    }
  }

}
