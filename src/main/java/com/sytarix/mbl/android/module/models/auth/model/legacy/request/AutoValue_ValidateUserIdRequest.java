/*
 * Turns a user-ID validation request, which holds a user ID, device details, an app version and an
 * optional device token cookie map, into a JSON object and back with Gson. The outer class only
 * passes the eight values up to its superclass, and the nested adapter does the work. write emits
 * the eight keys in a fixed order. It uses a String adapter and a HashMap adapter that it fetches
 * from the Gson on first use and caches in fields shared with read. read accepts keys in any
 * order, drops unknown keys and JSON nulls, and builds a new instance from what it found.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;

final class AutoValue_ValidateUserIdRequest extends $AutoValue_ValidateUserIdRequest {

  /**
   * Arguments go to the superclass in the same order read passes them positionally, so a
   * reordering here must be matched in read.
   */
  public AutoValue_ValidateUserIdRequest(
      String userId,
      @Nullable String deviceId,
      String devicePrint,
      String deviceManufacturer,
      String deviceModel,
      String deviceSystemVersion,
      String appVersion,
      @Nullable HashMap deviceTokenCookie) {
    super(userId, deviceId, devicePrint, deviceManufacturer, deviceModel, deviceSystemVersion, appVersion, deviceTokenCookie);
  }

  /**
   * One adapter serves one Gson, and its only state is the two cached delegate adapters, so read
   * and write can be called on it repeatedly.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ValidateUserIdRequest> {
    private final Gson gson;
    /**
     * Filled on first use by write or read and then reused for every string field. It is volatile
     * so a reference set on one thread is seen on others. If two threads race, both fetch from
     * gson and the later write just replaces the field.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Fetched for the raw HashMap class, so the cookie map is converted with no declared key or
     * value types.
     */
    private volatile TypeAdapter<HashMap> hashMapAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, ValidateUserIdRequest object) throws IOException {
      // A null request becomes JSON null rather than an empty object, matching the null check at
      // the start of read.
      if (object == null) {
        writer.nullValue();
        return;
      }
      // Every key is named before its value is checked, so a null field is written as the name
      // followed by null. With a JsonWriter whose serializeNulls is off, that pair is dropped, so
      // an object with only userId set can come out as that one key.
      writer.beginObject();
      writer.name("userId");
      if (object.userId() == null) {
        writer.nullValue();
      } else {
        // The volatile field is read once into a local so the null check and the call use the same
        // reference.
        TypeAdapter<String> tempAdapter = stringAdapter;
        if (tempAdapter == null) {
          stringAdapter = tempAdapter = gson.getAdapter(String.class);
        }
        tempAdapter.write(writer, object.userId());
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
        // The cookie map goes through the HashMap adapter as a nested JSON value, or is written as
        // null when absent.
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
    public ValidateUserIdRequest read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String userId = null;
      String deviceId = null;
      String devicePrint = null;
      String deviceManufacturer = null;
      String deviceModel = null;
      String deviceSystemVersion = null;
      String appVersion = null;
      HashMap deviceTokenCookie = null;
      // Keys may arrive in any order, and a repeated key overwrites the earlier value because each
      // case just reassigns its local.
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is consumed and skipped, leaving the local at null, so an explicit null and
        // a missing key give the same result.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "userId": {
            TypeAdapter<String> tempAdapter = stringAdapter;
            if (tempAdapter == null) {
              stringAdapter = tempAdapter = gson.getAdapter(String.class);
            }
            userId = tempAdapter.read(reader);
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
          // An unknown key has its whole value skipped, nested parts included, which leaves the
          // reader at the next name; without this, nextName would fail on the leftover value.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Any key not found reaches the constructor as null, including fields such as userId that
      // are not marked @Nullable.
      return new AutoValue_ValidateUserIdRequest(
          userId,
          deviceId,
          devicePrint,
          deviceManufacturer,
          deviceModel,
          deviceSystemVersion,
          appVersion,
          deviceTokenCookie);
    }

    /**
     * Names the handled type so the adapter is recognisable when printed.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "ValidateUserIdRequest" + ")";
    }
  }
}
