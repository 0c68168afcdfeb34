/*
 * Concrete AccountNickname plus its Gson adapter. The adapter writes an object with accountId
 * followed by nickname. To read, it collects those two keys in any order and then calls the
 * constructor, so a missing or null accountId makes read fail with NullPointerException. Both
 * fields share one lazily fetched String adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.nickname;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AccountNickname extends $AutoValue_AccountNickname {

  public AutoValue_AccountNickname(
      String accountId,
      @Nullable String nickname) {
    super(accountId, nickname);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AccountNickname> {

    private final Gson gson;
    /**
     * Fetched from gson on first use and then cached. It is volatile so a value stored by one
     * thread is seen by others; a race only repeats the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AccountNickname object) throws IOException {
      // A null object is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accountId");
      // Instances built through the constructor never have a null accountId, so this branch only
      // matters for other AccountNickname implementations.
      if (object.accountId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.accountId());
      }
      jsonWriter.name("nickname");
      if (object.nickname() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.nickname());
      }
      jsonWriter.endObject();
    }

    @Override
    public AccountNickname read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null AccountNickname rather than an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String accountId = null;
      String nickname = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, leaving that field null; for accountId this leads
        // to the constructor's NullPointerException.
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
            // If a key appears twice, the later value overwrites the earlier one.
            accountId = string_adapter.read(jsonReader);
            continue;
          }
          case "nickname": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            nickname = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped along with their whole value, including nested objects or
            // arrays, so extra fields do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AccountNickname(accountId, nickname);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AccountNickname" + ")";
    }
  }

}
