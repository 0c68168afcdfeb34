/*
 * Concrete request value with campusCardNumber and schoolId strings, plus a Gson TypeAdapter
 * mapping it to and from a two-key JSON object. Both directions share one lazily cached String
 * adapter obtained from the Gson passed in. write always emits campusCardNumber before schoolId.
 * read takes keys in any order, skips unknown or null-valued keys, and builds the value from what
 * it found, leaving absent keys null.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncpayCampusCardEligibleAccountsRequest extends $AutoValue_PncpayCampusCardEligibleAccountsRequest {

  public AutoValue_PncpayCampusCardEligibleAccountsRequest(final String campusCardNumber,
      final String schoolId) {
    super(campusCardNumber, schoolId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PncpayCampusCardEligibleAccountsRequest> {

    private final Gson gson;

    /**
     * The field is volatile so a thread that sees the cached adapter sees it fully set. Each use
     * reads it into a local and fetches from Gson only when it is still null.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PncpayCampusCardEligibleAccountsRequest object)
        throws IOException {
      // A null request is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("campusCardNumber");
      if (object.campusCardNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.campusCardNumber());
      }
      jsonWriter.name("schoolId");
      // A null schoolId writes the name and then a null value.
      if (object.schoolId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.schoolId());
      }
      jsonWriter.endObject();
    }

    @Override
    public PncpayCampusCardEligibleAccountsRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String campusCardNumber = null;
      String schoolId = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is consumed and skipped, so the field keeps its initial null, just as if
        // the key were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "campusCardNumber": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            campusCardNumber = stringAdapter.read(jsonReader);
            break;
          }
          case "schoolId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            schoolId = stringAdapter.read(jsonReader);
            break;
          }
          // An unknown key, for example "extra":{"a":1}, is skipped whole, and the loop resumes at
          // the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject must run after the loop to consume the closing brace before the value is built.
      jsonReader.endObject();
      return new AutoValue_PncpayCampusCardEligibleAccountsRequest(campusCardNumber, schoolId);
    }

    /**
     * Names the adapted type in debug output.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "PncpayCampusCardEligibleAccountsRequest" + ")";
    }
  }
}
