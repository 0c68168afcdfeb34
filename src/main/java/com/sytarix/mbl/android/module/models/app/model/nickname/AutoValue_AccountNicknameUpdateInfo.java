/*
 * Concrete AccountNicknameUpdateInfo plus its Gson adapter, which converts between instances and
 * JSON objects with the keys accountId, status, errorCode and errorMessage. Writing emits those
 * four names in that order. Reading gathers them in any order into locals and only then calls the
 * constructor, so a missing or null accountId or status makes read throw NullPointerException. All
 * four fields share one String adapter fetched lazily from gson.
 */
package com.sytarix.mbl.android.module.models.app.model.nickname;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AccountNicknameUpdateInfo extends $AutoValue_AccountNicknameUpdateInfo {

  public AutoValue_AccountNicknameUpdateInfo(
      String accountId,
      String status,
      @Nullable String errorCode,
      @Nullable String errorMessage) {
    super(accountId, status, errorCode, errorMessage);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AccountNicknameUpdateInfo> {

    private final Gson gson;
    /**
     * Cached String adapter shared by every field. It is volatile so a value published by one
     * thread is visible to others; a race only repeats the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AccountNicknameUpdateInfo object) throws IOException {
      // A null object is written as a single JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accountId");
      if (object.accountId() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local means it is read once here, and the fetched
        // adapter is reused below without reading the field again.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.accountId());
      }
      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.status());
      }
      jsonWriter.name("errorCode");
      // A null error field is written as a null value; on a writer whose serializeNulls is off,
      // Gson drops the name along with it.
      if (object.errorCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.errorCode());
      }
      jsonWriter.name("errorMessage");
      if (object.errorMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.errorMessage());
      }
      jsonWriter.endObject();
    }

    @Override
    public AccountNicknameUpdateInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null, whether top-level or nested, maps to a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String accountId = null;
      String status = null;
      String errorCode = null;
      String errorMessage = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and the local stays null. For status, as for a
        // missing key, the constructor then throws.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "accountId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            accountId = string_adapter.read(jsonReader);
            continue;
          }
          case "status": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // The status string is kept exactly as read, so values other than SUCCESS and FAILURE
            // pass through.
            status = string_adapter.read(jsonReader);
            continue;
          }
          case "errorCode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            errorCode = string_adapter.read(jsonReader);
            continue;
          }
          case "errorMessage": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            errorMessage = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            // Unrecognized keys are skipped together with their whole value, so parsing continues
            // at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"accountId":"1","status":"SUCCESS"} yields null errorCode and errorMessage,
      // because those locals were never assigned.
      return new AutoValue_AccountNicknameUpdateInfo(accountId, status, errorCode, errorMessage);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AccountNicknameUpdateInfo" + ")";
    }
  }

}
