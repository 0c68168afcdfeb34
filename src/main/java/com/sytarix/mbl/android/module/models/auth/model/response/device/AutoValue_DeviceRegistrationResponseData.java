/*
 * Supplies the concrete final class behind DeviceRegistrationResponseData and a Gson TypeAdapter
 * for the JSON keys authStatus, authenticationData and deviceRegistrationConfirmationData. The
 * adapter fetches one delegate adapter per field type from its Gson instance on first use and
 * caches it in a volatile field. write emits the three keys in a fixed order. read collects them
 * in any order into locals before calling the constructor, which requires authStatus and
 * authenticationData to be non-null.
 */
package com.sytarix.mbl.android.module.models.auth.model.response.device;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationConfirmationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationData;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.AuthenticationFlow;

import java.io.IOException;

final class AutoValue_DeviceRegistrationResponseData extends $AutoValue_DeviceRegistrationResponseData {

  public AutoValue_DeviceRegistrationResponseData(
      AuthenticationFlow.Step authStatus,
      AuthenticationData authenticationData,
      @Nullable DeviceRegistrationConfirmationData deviceRegistrationConfirmationData) {
    super(authStatus, authenticationData, deviceRegistrationConfirmationData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeviceRegistrationResponseData> {
    private final Gson gson;
    /**
     * These caches start null and are filled lazily without locking. volatile publishes a filled
     * adapter to other threads. In a race, both threads ask Gson and the last store stays.
     */
    private volatile TypeAdapter<AuthenticationFlow.Step> step_adapter;
    private volatile TypeAdapter<AuthenticationData> authenticationData_adapter;
    private volatile TypeAdapter<DeviceRegistrationConfirmationData> deviceRegistrationConfirmationData_adapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final DeviceRegistrationResponseData object) throws IOException {
      // A null object is written as a JSON null value.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("authStatus");
      // The null checks cover implementations other than this class, whose accessors may return
      // null. This class never returns null for authStatus or authenticationData, because its
      // constructor rejects both.
      if (object.authStatus() == null) {
        jsonWriter.nullValue();
      }
      else {
        // Reads the volatile field once into a local, and asks Gson for an adapter only while that
        // local is still null.
        TypeAdapter<AuthenticationFlow.Step> step_adapter = this.step_adapter;
        if (step_adapter == null) {
          this.step_adapter = step_adapter = this.gson.getAdapter(AuthenticationFlow.Step.class);
        }
        step_adapter.write(jsonWriter, object.authStatus());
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
      jsonWriter.name("deviceRegistrationConfirmationData");
      if (object.deviceRegistrationConfirmationData() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<DeviceRegistrationConfirmationData> deviceRegistrationConfirmationData_adapter = this.deviceRegistrationConfirmationData_adapter;
        if (deviceRegistrationConfirmationData_adapter == null) {
          this.deviceRegistrationConfirmationData_adapter = deviceRegistrationConfirmationData_adapter = this.gson.getAdapter(DeviceRegistrationConfirmationData.class);
        }
        deviceRegistrationConfirmationData_adapter.write(jsonWriter, object.deviceRegistrationConfirmationData());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeviceRegistrationResponseData read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of an instance.
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      AuthenticationFlow.Step authStatus = null;
      AuthenticationData authenticationData = null;
      DeviceRegistrationConfirmationData deviceRegistrationConfirmationData = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, so the local keeps its earlier value, which
        // is null if the key has not appeared yet. A null authStatus or authenticationData
        // therefore reaches the constructor as null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key order does not matter, and a repeated key with a non-null value replaces the earlier
        // one.
        switch (_name) {
          case "authStatus": {
            TypeAdapter<AuthenticationFlow.Step> step_adapter = this.step_adapter;
            if (step_adapter == null) {
              this.step_adapter = step_adapter = this.gson.getAdapter(AuthenticationFlow.Step.class);
            }
            authStatus = step_adapter.read(jsonReader);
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
          case "deviceRegistrationConfirmationData": {
            TypeAdapter<DeviceRegistrationConfirmationData> deviceRegistrationConfirmationData_adapter = this.deviceRegistrationConfirmationData_adapter;
            if (deviceRegistrationConfirmationData_adapter == null) {
              this.deviceRegistrationConfirmationData_adapter = deviceRegistrationConfirmationData_adapter = this.gson.getAdapter(DeviceRegistrationConfirmationData.class);
            }
            deviceRegistrationConfirmationData = deviceRegistrationConfirmationData_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Throws NullPointerException when authStatus or authenticationData was missing or null in
      // the JSON, naming authStatus first if both are absent.
      return new AutoValue_DeviceRegistrationResponseData(authStatus, authenticationData, deviceRegistrationConfirmationData);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "DeviceRegistrationResponseData" + ")";
    }
  }
}
