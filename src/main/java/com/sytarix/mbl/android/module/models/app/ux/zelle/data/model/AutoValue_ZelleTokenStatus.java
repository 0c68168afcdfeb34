/*
 * Maps ZelleTokenStatus values to and from JSON objects with five string keys and one boolean key,
 * registeredToSelf, and supplies the concrete class that read() constructs. read() collects each
 * recognised key into a local, ignores the rest, and builds the value once the object closes.
 * write() emits all six keys in declaration order. A String adapter and a Boolean adapter are
 * fetched lazily from the Gson given to the constructor and shared between reading and writing.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ZelleTokenStatus extends $AutoValue_ZelleTokenStatus {

  /**
   * registeredToSelf is a primitive, so unlike the nullable org fields it always holds true or
   * false.
   */
  public AutoValue_ZelleTokenStatus(String tokenStatus, String tokenType, String token, @Nullable String registeredOrgId, @Nullable String registeredOrgName, boolean registeredToSelf) {
    super(tokenStatus, tokenType, token, registeredOrgId, registeredOrgName, registeredToSelf);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ZelleTokenStatus> {
    private final Gson gson;
    /**
     * Both adapter fields start null and are filled the first time a key of that type is read or
     * written. Being volatile lets threads share the cached value, and a race only repeats the
     * lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ZelleTokenStatus read(JsonReader in) throws IOException {
      // A JSON null for the whole object returns null rather than a ZelleTokenStatus with empty
      // fields.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String tmp_tokenStatus = null;
      String tmp_tokenType = null;
      String tmp_token = null;
      String tmp_registeredOrgId = null;
      String tmp_registeredOrgName = null;
      // Starts false so a missing or null registeredToSelf key reads as false; for example
      // {"tokenStatus":"X"} builds a value with registeredToSelf false and every string field
      // except tokenStatus null.
      boolean tmp_registeredToSelf = false;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null values are consumed without touching the locals, so an explicit null behaves like
        // an absent key.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Each match overwrites its local, so when a key repeats the last value wins.
        switch (_name) {
          case "tokenStatus": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmp_tokenStatus = stringAdapter.read(in);
            continue;
          }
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
          case "registeredOrgId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmp_registeredOrgId = stringAdapter.read(in);
            continue;
          }
          case "registeredOrgName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tmp_registeredOrgName = stringAdapter.read(in);
            continue;
          }
          case "registeredToSelf": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            // The Boolean read here is unboxed into the primitive; the null check above keeps a
            // JSON null from ever reaching this unboxing.
            tmp_registeredToSelf = booleanAdapter.read(in);
            continue;
          }
          // Any key not listed is skipped together with its whole value, so unexpected fields are
          // tolerated.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_ZelleTokenStatus(tmp_tokenStatus, tmp_tokenType, tmp_token, tmp_registeredOrgId, tmp_registeredOrgName, tmp_registeredToSelf);
    }

    @Override
    public void write(JsonWriter out, ZelleTokenStatus object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("tokenStatus");
      // A null string field is written as an explicit JSON null; a writer with serializeNulls off
      // drops both the name and the null.
      if (object.tokenStatus() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, object.tokenStatus());
      }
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
      out.name("registeredOrgId");
      if (object.registeredOrgId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, object.registeredOrgId());
      }
      out.name("registeredOrgName");
      if (object.registeredOrgName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, object.registeredOrgName());
      }
      // Written with no null check because the primitive is boxed and can never be null, so this
      // key always carries true or false.
      out.name("registeredToSelf");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(out, object.registeredToSelf());
      out.endObject();
    }

    @Override
    public String toString() {
      // Gives a fixed label naming the adapted type, which is what appears when the adapter is
      // printed or logged.
      return new StringBuilder().append("TypeAdapter(").append("ZelleTokenStatus").append(")").toString();
    }
  }

}
