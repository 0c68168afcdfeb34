/*
 * Supplies the concrete final class behind DeviceAuthenticationResponseData and a Gson TypeAdapter
 * that converts it to and from a JSON object. The object has the keys flowId, pfId, authStatus,
 * deviceAuthenticationConfirmationData, authenticationData and phoneNumberData. The adapter is
 * built with a Gson instance and asks it for a delegate adapter for each field type the first time
 * that type is needed, then keeps that adapter in a volatile field for later calls. write emits
 * the keys in a fixed order. read gathers values into locals in any key order and hands them to
 * the constructor, which enforces that authStatus is present.
 */
package com.sytarix.mbl.android.module.models.auth.model.response.device;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationConfirmationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;

import java.io.IOException;
import java.util.List;

final class AutoValue_DeviceAuthenticationResponseData extends $AutoValue_DeviceAuthenticationResponseData {

  public AutoValue_DeviceAuthenticationResponseData(
      @Nullable String flowId,
      @Nullable String pfId,
      AuthenticationFlow.Step authStatus,
      @Nullable DeviceAuthenticationConfirmationData deviceAuthenticationConfirmationData,
      @Nullable AuthenticationData authenticationData,
      @Nullable List<PingPhoneNumberData> phoneNumberData) {
    super(flowId, pfId, authStatus, deviceAuthenticationConfirmationData, authenticationData, phoneNumberData);
  }

  /**
   * The single string adapter field serves both flowId and pfId, while every other field type has
   * its own cached adapter.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<DeviceAuthenticationResponseData> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled on first use without a lock. volatile makes a filled
     * value visible to other threads. If two threads race, both fetch an adapter from Gson and the
     * last store stays.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<AuthenticationFlow.Step> step_adapter;
    private volatile TypeAdapter<DeviceAuthenticationConfirmationData> deviceAuthenticationConfirmationData_adapter;
    private volatile TypeAdapter<AuthenticationData> authenticationData_adapter;
    private volatile TypeAdapter<List<PingPhoneNumberData>> list__pingPhoneNumberData_adapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final DeviceAuthenticationResponseData object) throws IOException {
      // A null object becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("flowId");
      // Every field is checked for null because object may be any DeviceAuthenticationResponseData
      // implementation. A null value is written as JSON null after its key, and whether that key
      // and null appear in the output depends on the writer's serializeNulls setting.
      if (object.flowId() == null) {
        jsonWriter.nullValue();
      }
      else {
        // Copies the volatile field into a local so it is read once, then fetches and stores the
        // adapter only while it is still null.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.flowId());
      }
      jsonWriter.name("pfId");
      if (object.pfId() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.pfId());
      }
      jsonWriter.name("authStatus");
      if (object.authStatus() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<AuthenticationFlow.Step> step_adapter = this.step_adapter;
        if (step_adapter == null) {
          this.step_adapter = step_adapter = this.gson.getAdapter(AuthenticationFlow.Step.class);
        }
        step_adapter.write(jsonWriter, object.authStatus());
      }
      jsonWriter.name("deviceAuthenticationConfirmationData");
      if (object.deviceAuthenticationConfirmationData() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<DeviceAuthenticationConfirmationData> deviceAuthenticationConfirmationData_adapter = this.deviceAuthenticationConfirmationData_adapter;
        if (deviceAuthenticationConfirmationData_adapter == null) {
          this.deviceAuthenticationConfirmationData_adapter = deviceAuthenticationConfirmationData_adapter = this.gson.getAdapter(DeviceAuthenticationConfirmationData.class);
        }
        deviceAuthenticationConfirmationData_adapter.write(jsonWriter, object.deviceAuthenticationConfirmationData());
      }
      jsonWriter.name("authenticationData");
      if (object.authenticationData() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<AuthenticationData> authenticationData_adapter = this.authenticationData_adapter;
        if (authenticationData_adapter == null) {
          this.authenticationData_adapter = authenticationData_adapter = this.gson.getAdapter(AuthenticationData.class);
        }
        authenticationData_adapter.write(jsonWriter, object.authenticationData());
      }
      jsonWriter.name("phoneNumberData");
      if (object.phoneNumberData() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<List<PingPhoneNumberData>> list__pingPhoneNumberData_adapter = this.list__pingPhoneNumberData_adapter;
        if (list__pingPhoneNumberData_adapter == null) {
          // A parameterized TypeToken keeps the element type, so Gson picks an adapter that writes
          // and reads each element as PingPhoneNumberData. The cast is unchecked because
          // getAdapter returns an adapter typed by the wildcard token.
          this.list__pingPhoneNumberData_adapter = list__pingPhoneNumberData_adapter = (TypeAdapter<List<PingPhoneNumberData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PingPhoneNumberData.class));
        }
        list__pingPhoneNumberData_adapter.write(jsonWriter, object.phoneNumberData());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeviceAuthenticationResponseData read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed so the reader moves past it, and the method returns
      // null.
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Every local starts null, so a key that is missing from the JSON leaves that field null.
      String flowId = null;
      String pfId = null;
      AuthenticationFlow.Step authStatus = null;
      DeviceAuthenticationConfirmationData deviceAuthenticationConfirmationData = null;
      AuthenticationData authenticationData = null;
      List<PingPhoneNumberData> phoneNumberData = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, and the local keeps its earlier
        // value. For example, {"flowId":"a","flowId":null} leaves flowId as "a".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key order does not matter. A repeated key with a non-null value overwrites the local, so
        // the last occurrence wins.
        switch (_name) {
          case "flowId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            flowId = string_adapter.read(jsonReader);
            break;
          }
          case "pfId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            pfId = string_adapter.read(jsonReader);
            break;
          }
          case "authStatus": {
            TypeAdapter<AuthenticationFlow.Step> step_adapter = this.step_adapter;
            if (step_adapter == null) {
              this.step_adapter = step_adapter = this.gson.getAdapter(AuthenticationFlow.Step.class);
            }
            authStatus = step_adapter.read(jsonReader);
            break;
          }
          case "deviceAuthenticationConfirmationData": {
            TypeAdapter<DeviceAuthenticationConfirmationData> deviceAuthenticationConfirmationData_adapter = this.deviceAuthenticationConfirmationData_adapter;
            if (deviceAuthenticationConfirmationData_adapter == null) {
              this.deviceAuthenticationConfirmationData_adapter = deviceAuthenticationConfirmationData_adapter = this.gson.getAdapter(DeviceAuthenticationConfirmationData.class);
            }
            deviceAuthenticationConfirmationData = deviceAuthenticationConfirmationData_adapter.read(jsonReader);
            break;
          }
          case "authenticationData": {
            TypeAdapter<AuthenticationData> authenticationData_adapter = this.authenticationData_adapter;
            if (authenticationData_adapter == null) {
              this.authenticationData_adapter = authenticationData_adapter = this.gson.getAdapter(AuthenticationData.class);
            }
            authenticationData = authenticationData_adapter.read(jsonReader);
            break;
          }
          case "phoneNumberData": {
            TypeAdapter<List<PingPhoneNumberData>> list__pingPhoneNumberData_adapter = this.list__pingPhoneNumberData_adapter;
            if (list__pingPhoneNumberData_adapter == null) {
              this.list__pingPhoneNumberData_adapter = list__pingPhoneNumberData_adapter = (TypeAdapter<List<PingPhoneNumberData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PingPhoneNumberData.class));
            }
            phoneNumberData = list__pingPhoneNumberData_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, nested objects included, so
          // extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The constructor applies the non-null authStatus check, so input without a usable
      // authStatus fails here with NullPointerException instead of returning an instance.
      return new AutoValue_DeviceAuthenticationResponseData(flowId, pfId, authStatus, deviceAuthenticationConfirmationData, authenticationData, phoneNumberData);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "DeviceAuthenticationResponseData" + ")";
    }
  }
}
