package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;

/**
 * Value class for ValidateChallengeRequest, written in the form of the generated AutoValue classes beside it: it
 * forwards all values to the superclass in the order that constructor declares them.
 */
final class AutoValue_ValidateChallengeRequest extends $AutoValue_ValidateChallengeRequest {

  public AutoValue_ValidateChallengeRequest(
      String answer,
      @Nullable String deviceId,
      String devicePrint,
      String deviceManufacturer,
      String deviceModel,
      String deviceSystemVersion,
      String appVersion,
      @Nullable HashMap deviceTokenCookie) {
    super(answer, deviceId, devicePrint, deviceManufacturer, deviceModel, deviceSystemVersion, appVersion, deviceTokenCookie);
  }

  /**
   * Gson adapter that writes each property under its JSON name and reads it back by the same name.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ValidateChallengeRequest> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<HashMap> hashMapAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, ValidateChallengeRequest object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("challengeAnswer");
      if (object.answer() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> tempAdapter = stringAdapter;
        if (tempAdapter == null) {
          stringAdapter = tempAdapter = gson.getAdapter(String.class);
        }
        tempAdapter.write(writer, object.answer());
      }
      writer.name("deviceId");
      if (object.deviceId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> tempAdapter = stringAdapter;
        if (tempAdapter == null) {
          stringAdapter = tempAdapter = gson.getAdapter(String.class);
        }
        tempAdapter.write(writer, object.deviceId());
      }
      writer.name("devicePrint");
      if (object.devicePrint() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> tempAdapter = stringAdapter;
        if (tempAdapter == null) {
          stringAdapter = tempAdapter = gson.getAdapter(String.class);
        }
        tempAdapter.write(writer, object.devicePrint());
      }
      writer.name("deviceManufacturer");
      if (object.deviceManufacturer() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> tempAdapter = stringAdapter;
        if (tempAdapter == null) {
          stringAdapter = tempAdapter = gson.getAdapter(String.class);
        }
        tempAdapter.write(writer, object.deviceManufacturer());
      }
      writer.name("deviceModel");
      if (object.deviceModel() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> tempAdapter = stringAdapter;
        if (tempAdapter == null) {
          stringAdapter = tempAdapter = gson.getAdapter(String.class);
        }
        tempAdapter.write(writer, object.deviceModel());
      }
      writer.name("deviceSystemVersion");
      if (object.deviceSystemVersion() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> tempAdapter = stringAdapter;
        if (tempAdapter == null) {
          stringAdapter = tempAdapter = gson.getAdapter(String.class);
        }
        tempAdapter.write(writer, object.deviceSystemVersion());
      }
      writer.name("appVersion");
      if (object.appVersion() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> tempAdapter = stringAdapter;
        if (tempAdapter == null) {
          stringAdapter = tempAdapter = gson.getAdapter(String.class);
        }
        tempAdapter.write(writer, object.appVersion());
      }
      writer.name("deviceTokenCookie");
      if (object.deviceTokenCookie() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<HashMap> tempAdapter = hashMapAdapter;
        if (tempAdapter == null) {
          hashMapAdapter = tempAdapter = gson.getAdapter(HashMap.class);
        }
        tempAdapter.write(writer, object.deviceTokenCookie());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ValidateChallengeRequest read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String answer = null;
      String deviceId = null;
      String devicePrint = null;
      String deviceManufacturer = null;
      String deviceModel = null;
      String deviceSystemVersion = null;
      String appVersion = null;
      HashMap deviceTokenCookie = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "challengeAnswer": {
            TypeAdapter<String> tempAdapter = stringAdapter;
            if (tempAdapter == null) {
              stringAdapter = tempAdapter = gson.getAdapter(String.class);
            }
            answer = tempAdapter.read(reader);
            break;
          }
          case "deviceId": {
            TypeAdapter<String> tempAdapter = stringAdapter;
            if (tempAdapter == null) {
              stringAdapter = tempAdapter = gson.getAdapter(String.class);
            }
            deviceId = tempAdapter.read(reader);
            break;
          }
          case "devicePrint": {
            TypeAdapter<String> tempAdapter = stringAdapter;
            if (tempAdapter == null) {
              stringAdapter = tempAdapter = gson.getAdapter(String.class);
            }
            devicePrint = tempAdapter.read(reader);
            break;
          }
          case "deviceManufacturer": {
            TypeAdapter<String> tempAdapter = stringAdapter;
            if (tempAdapter == null) {
              stringAdapter = tempAdapter = gson.getAdapter(String.class);
            }
            deviceManufacturer = tempAdapter.read(reader);
            break;
          }
          case "deviceModel": {
            TypeAdapter<String> tempAdapter = stringAdapter;
            if (tempAdapter == null) {
              stringAdapter = tempAdapter = gson.getAdapter(String.class);
            }
            deviceModel = tempAdapter.read(reader);
            break;
          }
          case "deviceSystemVersion": {
            TypeAdapter<String> tempAdapter = stringAdapter;
            if (tempAdapter == null) {
              stringAdapter = tempAdapter = gson.getAdapter(String.class);
            }
            deviceSystemVersion = tempAdapter.read(reader);
            break;
          }
          case "appVersion": {
            TypeAdapter<String> tempAdapter = stringAdapter;
            if (tempAdapter == null) {
              stringAdapter = tempAdapter = gson.getAdapter(String.class);
            }
            appVersion = tempAdapter.read(reader);
            break;
          }
          case "deviceTokenCookie": {
            TypeAdapter<HashMap> tempAdapter = hashMapAdapter;
            if (tempAdapter == null) {
              hashMapAdapter = tempAdapter = gson.getAdapter(HashMap.class);
            }
            deviceTokenCookie = tempAdapter.read(reader);
            break;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_ValidateChallengeRequest(
          answer,
          deviceId,
          devicePrint,
          deviceManufacturer,
          deviceModel,
          deviceSystemVersion,
          appVersion,
          deviceTokenCookie);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ValidateChallengeRequest" + ")";
    }
  }
}
