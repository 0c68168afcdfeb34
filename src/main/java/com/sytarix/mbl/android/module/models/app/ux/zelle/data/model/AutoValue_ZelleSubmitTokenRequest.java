/*
 * Converts ZelleSubmitTokenRequest values to and from JSON objects with the keys tokenType, token
 * and verificationCode, and supplies the concrete class that read() builds. read() walks the
 * object key by key into three local strings and constructs the value only after endObject.
 * write() emits all three keys in a fixed order. Both directions share one lazily fetched String
 * adapter, so the Gson passed to the constructor must stay usable for as long as the adapter is.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ZelleSubmitTokenRequest extends $AutoValue_ZelleSubmitTokenRequest {

  public AutoValue_ZelleSubmitTokenRequest(String tokenType, String token, @Nullable String verificationCode) {
    super(tokenType, token, verificationCode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ZelleSubmitTokenRequest> {
    private final Gson gson;
    /**
     * Filled on first use by either read or write. It is volatile so a thread that sees it
     * non-null sees a usable adapter, and a race between threads only costs a second getAdapter
     * call.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ZelleSubmitTokenRequest read(JsonReader in) throws IOException {
      // A JSON null in place of the whole object yields a null request rather than one with empty
      // fields.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String tmp_tokenType = null;
      String tmp_token = null;
      String tmp_verificationCode = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A key whose value is null is consumed and skipped, so its field keeps its null start
        // value, exactly as if the key were missing.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Each match overwrites its local, so when a key repeats the last occurrence wins; for
        // example {"token":"a","token":"b"} gives token b.
        switch (_name) {
          case "tokenType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmp_tokenType = stringAdapter.read(in);
            continue;
          }
          case "token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmp_token = stringAdapter.read(in);
            continue;
          }
          case "verificationCode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmp_verificationCode = stringAdapter.read(in);
            continue;
          }
          // Unknown keys are skipped with their whole value, nested objects included, so extra
          // fields do not break parsing.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_ZelleSubmitTokenRequest(tmp_tokenType, tmp_token, tmp_verificationCode);
    }

    @Override
    public void write(JsonWriter out, ZelleSubmitTokenRequest object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // A null field is written as an explicit null after its name; with a JsonWriter whose
      // serializeNulls is off, both the name and the null are left out of the output.
      out.name("tokenType");
      if (object.tokenType() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, object.tokenType());
      }
      out.name("token");
      if (object.token() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, object.token());
      }
      out.name("verificationCode");
      if (object.verificationCode() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, object.verificationCode());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("ZelleSubmitTokenRequest").append(")").toString();
    }
  }

}
