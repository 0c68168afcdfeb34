/*
 * Converts a credentials request of account number, ssn and user ID to and from a JSON object
 * through Gson. The nested adapter writes the three keys in a fixed order using one String
 * adapter. It fetches that adapter from the Gson on first use and caches it for both write and
 * read. read takes the keys in any order, skips unknown keys and JSON null values, and passes what
 * it collected to the constructor.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VerifyCredentialsRequest extends $AutoValue_VerifyCredentialsRequest {

  public AutoValue_VerifyCredentialsRequest(
      String accountNumber,
      String ssn,
      String userId) {
    // The superclass receives the values in the order read passes them: accountNumber, ssn,
    // userId.
    super(accountNumber, ssn, userId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VerifyCredentialsRequest> {
    private final Gson gson;
    /**
     * One lazily fetched delegate shared by all three fields. It is volatile so a reference set on
     * one thread is seen on others, and a race only causes a repeated lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, VerifyCredentialsRequest object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Each key is written even when its value is null, as the name followed by null; the
      // writer's serializeNulls setting then decides whether that pair is kept.
      writer.name("accountNumber");
      if (object.accountNumber() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> tempAdapter = stringAdapter;
        if (tempAdapter == null) {
          stringAdapter = tempAdapter = gson.getAdapter(String.class);
        }
        tempAdapter.write(writer, object.accountNumber());
      }
      writer.name("ssn");
      if (object.ssn() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> tempAdapter = stringAdapter;
        if (tempAdapter == null) {
          stringAdapter = tempAdapter = gson.getAdapter(String.class);
        }
        tempAdapter.write(writer, object.ssn());
      }
      writer.name("userId");
      if (object.userId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> tempAdapter = stringAdapter;
        if (tempAdapter == null) {
          stringAdapter = tempAdapter = gson.getAdapter(String.class);
        }
        tempAdapter.write(writer, object.userId());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VerifyCredentialsRequest read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String accountNumber = null;
      String ssn = null;
      String userId = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null value is consumed without assignment, so "ssn": null and a missing ssn key both
        // leave ssn null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "accountNumber": {
            TypeAdapter<String> tempAdapter = stringAdapter;
            if (tempAdapter == null) {
              stringAdapter = tempAdapter = gson.getAdapter(String.class);
            }
            accountNumber = tempAdapter.read(reader);
            break;
          }
          case "ssn": {
            TypeAdapter<String> tempAdapter = stringAdapter;
            if (tempAdapter == null) {
              stringAdapter = tempAdapter = gson.getAdapter(String.class);
            }
            ssn = tempAdapter.read(reader);
            break;
          }
          case "userId": {
            TypeAdapter<String> tempAdapter = stringAdapter;
            if (tempAdapter == null) {
              stringAdapter = tempAdapter = gson.getAdapter(String.class);
            }
            userId = tempAdapter.read(reader);
            break;
          }
          // Unknown keys are skipped, value and all, so extra fields in the input do not stop the
          // read.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Keys missing from the input arrive here as null.
      return new AutoValue_VerifyCredentialsRequest(accountNumber, ssn, userId);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "VerifyCredentialsRequest" + ")";
    }
  }
}
