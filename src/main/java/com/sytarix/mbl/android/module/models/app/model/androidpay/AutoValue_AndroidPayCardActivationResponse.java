/*
 * Converts card activation responses to and from JSON objects with the keys token, tokenStatus,
 * tokenReferenceId and panLast4. The concrete class forwards all four values to the superclass
 * constructor, which rejects nulls. The nested adapter writes the keys in that fixed order and
 * reads them in any order, sharing one lazily fetched String adapter across all four fields.
 * Because parsing ends by calling that constructor, input that lacks any of the four keys fails
 * with NullPointerException instead of yielding a partial object.
 */
package com.sytarix.mbl.android.module.models.app.model.androidpay;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AndroidPayCardActivationResponse extends $AutoValue_AndroidPayCardActivationResponse {

  public AutoValue_AndroidPayCardActivationResponse(
      String token,
      String tokenStatus,
      String tokenReferenceId,
      String panLast4) {
    super(token, tokenStatus, tokenReferenceId, panLast4);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AndroidPayCardActivationResponse> {

    private final Gson gson;
    /**
     * One String adapter serves all four fields and is fetched from Gson the first time it is
     * needed. The field is volatile and read once into a local at each use; threads that race may
     * fetch it twice.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AndroidPayCardActivationResponse object) throws IOException {
      // A null response is written as JSON null, mirroring read, which returns null when it meets
      // a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are emitted in a fixed order: token, tokenStatus, tokenReferenceId, panLast4.
      jsonWriter.name("token");
      if (object.token() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.token());
      }
      jsonWriter.name("tokenStatus");
      if (object.tokenStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.tokenStatus());
      }
      jsonWriter.name("tokenReferenceId");
      if (object.tokenReferenceId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.tokenReferenceId());
      }
      jsonWriter.name("panLast4");
      if (object.panLast4() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.panLast4());
      }
      jsonWriter.endObject();
    }

    @Override
    public AndroidPayCardActivationResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All four start null, and a key that is missing or holds JSON null leaves its value null.
      String token = null;
      String tokenStatus = null;
      String tokenReferenceId = null;
      String panLast4 = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed so that the reader sits on the next name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so a key such as "Token" falls to default and is
        // skipped; when a key repeats, the last value wins.
        switch (_name) {
          case "token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            token = stringAdapter.read(jsonReader);
            break;
          }
          case "tokenStatus": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            tokenStatus = stringAdapter.read(jsonReader);
            break;
          }
          case "tokenReferenceId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            tokenReferenceId = stringAdapter.read(jsonReader);
            break;
          }
          case "panLast4": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            panLast4 = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the whole value, nested objects or arrays included, so unknown
            // fields don't throw the loop out of step.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the caller's reader is positioned after this object.
      jsonReader.endObject();
      // Example: {"token":"a","tokenStatus":"b","tokenReferenceId":"c"} leaves panLast4 null, so
      // this call throws NullPointerException with the message "Null panLast4".
      return new AutoValue_AndroidPayCardActivationResponse(token, tokenStatus, tokenReferenceId, panLast4);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AndroidPayCardActivationResponse" + ")";
    }
  }

}
