/*
 * Final concrete ValidateOTPResponseData class, together with a Gson adapter that maps it to and
 * from a JSON object with the keys flowId, pfId, authStatus, authenticationData and
 * deviceRegistrationData. The writer emits the five keys in that fixed order. The reader accepts
 * them in any order, keeps the last value seen for each, and builds the instance through the
 * constructor, which rejects a missing status. Nested AuthenticationData and
 * DeviceRegistrationData values are handed to whatever adapters Gson supplies for those types, so
 * their JSON shape is defined there. All four adapter lookups are made lazily and cached per
 * adapter instance.
 */
package com.sytarix.mbl.android.module.models.auth.model.response.otp;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

import java.io.IOException;

final class AutoValue_ValidateOTPResponseData extends $AutoValue_ValidateOTPResponseData {

  public AutoValue_ValidateOTPResponseData(
      @Nullable String flowId,
      @Nullable String pfId,
      AuthenticationFlow.Step authStatus,
      @Nullable AuthenticationData authenticationData,
      @Nullable DeviceRegistrationData deviceRegistrationData) {
    // Passes values straight to the parent constructor, which performs the only null check, on
    // authStatus.
    super(flowId, pfId, authStatus, authenticationData, deviceRegistrationData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ValidateOTPResponseData> {
    private final Gson gson;
    /**
     * One cache serves both flowId and pfId, since both are strings. Whichever field is seen first
     * fills it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<AuthenticationFlow.Step> step_adapter;
    /**
     * The nested-type caches are filled only when a non-null payload is written or read, so a
     * response without these payloads never looks those adapters up.
     */
    private volatile TypeAdapter<AuthenticationData> authenticationData_adapter;
    private volatile TypeAdapter<DeviceRegistrationData> deviceRegistrationData_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ValidateOTPResponseData object) throws IOException {
      // A null object is written as a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("flowId");
      // A null property is written as name plus null. Whether the pair appears in the output
      // depends on the writer's serializeNulls setting.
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
      // The nested object is written by the adapter Gson supplies for AuthenticationData. This
      // method fixes only the key name.
      jsonWriter.name("authenticationData");
      if (object.authenticationData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AuthenticationData> authenticationData_adapter = this.authenticationData_adapter;
        if (authenticationData_adapter == null) {
          this.authenticationData_adapter = authenticationData_adapter = gson.getAdapter(AuthenticationData.class);
        }
        authenticationData_adapter.write(jsonWriter, object.authenticationData());
      }
      jsonWriter.name("deviceRegistrationData");
      if (object.deviceRegistrationData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DeviceRegistrationData> deviceRegistrationData_adapter = this.deviceRegistrationData_adapter;
        if (deviceRegistrationData_adapter == null) {
          this.deviceRegistrationData_adapter = deviceRegistrationData_adapter = gson.getAdapter(DeviceRegistrationData.class);
        }
        deviceRegistrationData_adapter.write(jsonWriter, object.deviceRegistrationData());
      }
      // Every property is always visited, so the key order in the output is stable whatever values
      // are present.
      jsonWriter.endObject();
    }

    @Override
    public ValidateOTPResponseData read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null result instead of an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String flowId = null;
      String pfId = null;
      AuthenticationFlow.Step authStatus = null;
      // The nested payloads stay null when their keys are missing, which the constructor allows.
      AuthenticationData authenticationData = null;
      DeviceRegistrationData deviceRegistrationData = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key leaves that local at its default. This means an explicit
        // "authStatus":null fails at construction exactly like a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched by exact, case-sensitive name. A key in any other spelling falls to the
        // default case and is dropped.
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
          // Any exception the nested adapter throws for a malformed payload passes straight out of
          // read. Nothing here catches it.
          case "authenticationData": {
            TypeAdapter<AuthenticationData> authenticationData_adapter = this.authenticationData_adapter;
            if (authenticationData_adapter == null) {
              this.authenticationData_adapter = authenticationData_adapter = gson.getAdapter(AuthenticationData.class);
            }
            authenticationData = authenticationData_adapter.read(jsonReader);
            break;
          }
          case "deviceRegistrationData": {
            TypeAdapter<DeviceRegistrationData> deviceRegistrationData_adapter = this.deviceRegistrationData_adapter;
            if (deviceRegistrationData_adapter == null) {
              this.deviceRegistrationData_adapter = deviceRegistrationData_adapter = gson.getAdapter(DeviceRegistrationData.class);
            }
            deviceRegistrationData = deviceRegistrationData_adapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, nested structures included, so the reader
          // stays aligned for the next name.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The constructor throws NullPointerException here if no non-null authStatus was read.
      return new AutoValue_ValidateOTPResponseData(flowId, pfId, authStatus, authenticationData, deviceRegistrationData);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ValidateOTPResponseData" + ")";
    }
  }

}
