/*
 * Final concrete SelectOTPResponseData class used by create, together with a Gson adapter that
 * maps it to and from a JSON object with the keys flowId, pfId, authStatus and rememberMyDevice.
 * Writing walks the accessors in a fixed order. Reading accepts the keys in any order, collects
 * them into locals and then calls the constructor, which is where a missing authStatus is
 * rejected. Both directions get the String, AuthenticationFlow.Step and Boolean adapters lazily
 * from the supplied Gson and keep them in fields for later calls.
 */
package com.sytarix.mbl.android.module.models.auth.model.response.otp;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

import java.io.IOException;

final class AutoValue_SelectOTPResponseData extends $AutoValue_SelectOTPResponseData {

  public AutoValue_SelectOTPResponseData(
      @Nullable String flowId,
      @Nullable String pfId,
      AuthenticationFlow.Step authStatus,
      boolean rememberMyDevice) {
    super(flowId, pfId, authStatus, rememberMyDevice);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SelectOTPResponseData> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled the first time it is needed, through gson.getAdapter.
     * volatile makes a filled reference visible to other threads. If two threads race, both simply
     * do the lookup and store an adapter for the same type.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<AuthenticationFlow.Step> step_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectOTPResponseData object) throws IOException {
      // A null object is written as a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("flowId");
      // A null property is written as a null value after its name. Whether that pair appears in
      // the output depends on the writer's serializeNulls setting.
      if (object.flowId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.flowId());
      }
      jsonWriter.name("pfId");
      if (object.pfId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.pfId());
      }
      jsonWriter.name("authStatus");
      if (object.authStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AuthenticationFlow.Step> step_adapter = this.step_adapter;
        if (step_adapter == null) {
          this.step_adapter = step_adapter = gson.getAdapter(AuthenticationFlow.Step.class);
        }
        step_adapter.write(jsonWriter, object.authStatus());
      }
      jsonWriter.name("rememberMyDevice");
      // There is no null branch here because rememberMyDevice is a primitive. It is boxed and
      // always written as true or false.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.rememberMyDevice());
      jsonWriter.endObject();
    }

    @Override
    public SelectOTPResponseData read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null result, not an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String flowId = null;
      String pfId = null;
      AuthenticationFlow.Step authStatus = null;
      // These defaults stay when a key is missing or null. The strings and the status stay null
      // and rememberMyDevice stays false, so "rememberMyDevice":null reads as false.
      boolean rememberMyDevice = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed here before the switch, so no adapter ever sees it. This is
        // also why the Boolean unboxing below cannot meet null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the last value wins, because each case simply overwrites its
        // local.
        switch (_name) {
          case "flowId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            flowId = string_adapter.read(jsonReader);
            break;
          }
          case "pfId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            pfId = string_adapter.read(jsonReader);
            break;
          }
          case "authStatus": {
            TypeAdapter<AuthenticationFlow.Step> step_adapter = this.step_adapter;
            if (step_adapter == null) {
              this.step_adapter = step_adapter = gson.getAdapter(AuthenticationFlow.Step.class);
            }
            authStatus = step_adapter.read(jsonReader);
            break;
          }
          case "rememberMyDevice": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            rememberMyDevice = boolean__adapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped along with its whole value, nested objects included, so
          // extra fields in a response do not break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Throws NullPointerException from the constructor when authStatus was missing or null in
      // the JSON.
      return new AutoValue_SelectOTPResponseData(flowId, pfId, authStatus, rememberMyDevice);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SelectOTPResponseData" + ")";
    }
  }

}
