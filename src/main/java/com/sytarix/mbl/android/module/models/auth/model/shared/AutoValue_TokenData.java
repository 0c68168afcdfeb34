/*
 * Concrete TokenData class plus its Gson TypeAdapter, which writes a TokenData as a JSON object of
 * three strings and reads one back. read collects the strings into locals and passes them to the
 * constructor, which throws if any is still null. As a result, a parsed TokenData always has all
 * three tokens. The String adapter is fetched from Gson on first use and cached in a single
 * volatile field shared by every key.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
final class AutoValue_TokenData extends $AutoValue_TokenData {

  public AutoValue_TokenData(
      final String pingToken,
      final String mblToken,
      final String refreshToken) {
    super(
        pingToken,
        mblToken,
        refreshToken);
  }

  /**
   * Returned by TokenData.typeAdapter. It holds Gson only to obtain the String adapter.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<TokenData> {

    private final Gson gson;
    /**
     * Shared by all three keys. Each use reads it into a local first, so a concurrent store can't
     * change it between the null check and the call.
     */
    private volatile TypeAdapter<java.lang.String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TokenData" + ")";
    }

    /**
     * A null object writes JSON null. Otherwise the three keys are always written in the order
     * pingToken, mblToken, refreshToken.
     */
    @Override
    public void write(JsonWriter jsonWriter, TokenData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pingToken");
      if (object.pingToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(java.lang.String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.pingToken());
      }
      jsonWriter.name("mblToken");
      if (object.mblToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          string_adapter2 = gson.getAdapter(java.lang.String.class);
          this.string_adapter = string_adapter2;
        }
        string_adapter2.write(jsonWriter, object.mblToken());
      }
      jsonWriter.name("refreshToken");
      if (object.refreshToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> string_adapter3 = this.string_adapter;
        if (string_adapter3 == null) {
          string_adapter3 = gson.getAdapter(java.lang.String.class);
          this.string_adapter = string_adapter3;
        }
        string_adapter3.write(jsonWriter, object.refreshToken());
      }
      jsonWriter.endObject();
    }

    /**
     * A top-level JSON null returns null without reaching the constructor checks.
     */
    @Override
    public TokenData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals stay null for absent keys. For example, {"pingToken":"a","mblToken":"b"} reaches
      // the constructor with refreshToken null, so read throws NullPointerException "Null
      // refreshToken", an unchecked exception rather than IOException.
      String pingToken = null;
      String mblToken = null;
      String refreshToken = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // An explicit JSON null is consumed and treated like a missing key, so it also leads to
        // the constructor's NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
              case "pingToken": {
                TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                  string_adapter = gson.getAdapter(java.lang.String.class);
                  this.string_adapter = string_adapter;
                }
                pingToken = string_adapter.read(jsonReader);
                continue;
              }
              case "mblToken": {
                TypeAdapter<java.lang.String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                  string_adapter2 = gson.getAdapter(java.lang.String.class);
                  this.string_adapter = string_adapter2;
                }
                mblToken = string_adapter2.read(jsonReader);
                continue;
              }
              case "refreshToken": {
                TypeAdapter<java.lang.String> string_adapter3 = this.string_adapter;
                if (string_adapter3 == null) {
                  string_adapter3 = gson.getAdapter(java.lang.String.class);
                  this.string_adapter = string_adapter3;
                }
                refreshToken = string_adapter3.read(jsonReader);
                continue;
              }
          // Values of unknown keys are skipped whole, including nested objects or arrays.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If a key repeats in the input, its last value is the one passed here.
      return new AutoValue_TokenData(
          pingToken,
          mblToken,
          refreshToken);
    }
  }

}
