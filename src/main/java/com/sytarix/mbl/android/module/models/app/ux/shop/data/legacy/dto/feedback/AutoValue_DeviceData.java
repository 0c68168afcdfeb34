/*
 * Concrete final DeviceData class that adds a Gson adapter on top of the base. write emits the
 * four fields as an object, in a fixed key order. read accepts the keys in any order, skips
 * unknown keys and explicit nulls, then builds the object through the base constructor. The String
 * adapter is looked up from the Gson instance the first time it is needed and cached in a volatile
 * field that both write and read share.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeviceData extends $AutoValue_DeviceData {

  /**
   * Passes everything to the base constructor, which throws on any null.
   */
  public AutoValue_DeviceData(
      String deviceType,
      String platform,
      String appVersion,
      String locationKey) {
    super(deviceType, platform, appVersion, locationKey);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeviceData> {
    private final Gson gson;
    /**
     * Looked up lazily and cached. Being volatile, a thread that sees the field set also sees the
     * stored adapter. If two threads race, both look it up and the later write wins.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Yields "TypeAdapter(DeviceData)" and holds no field values.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TypeAdapter(").append("DeviceData").append(")");
      return builder.toString();
    }

    @Override
    public void write(JsonWriter jsonWriter, DeviceData object) throws IOException {
      // A null DeviceData becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys go out in a fixed order: deviceType, platform, appVersion, then mblLocationKey.
      jsonWriter.beginObject();
      jsonWriter.name("deviceType");
      if (object.getDeviceType() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field into a local once, then uses the local for this write.
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.getDeviceType());
      }
      jsonWriter.name("platform");
      if (object.getPlatform() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.getPlatform());
      }
      jsonWriter.name("appVersion");
      if (object.getAppVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.getAppVersion());
      }
      // The JSON key is mblLocationKey, matching the SerializedName on getLocationKey.
      jsonWriter.name("mblLocationKey");
      if (object.getLocationKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.getLocationKey());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeviceData read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null DeviceData instead of an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws IllegalStateException if the next token is not an object start, for example an
      // array.
      jsonReader.beginObject();
      String deviceType = null;
      String platform = null;
      String appVersion = null;
      String locationKey = null;
      // Keys may come in any order. If a key repeats, its later value overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, which leaves that local null, exactly as if
        // the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "deviceType": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            deviceType = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "platform": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            platform = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "appVersion": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            appVersion = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "mblLocationKey": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            locationKey = stringTypeAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, including a key spelled locationKey, which is not the
          // mblLocationKey this adapter reads.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Any field left null makes the constructor throw. For example,
      // {"deviceType":"phone","platform":"android","appVersion":"1"} has no mblLocationKey and so
      // ends in NullPointerException "Null locationKey".
      return new AutoValue_DeviceData(deviceType, platform, appVersion, locationKey);
    }
  }

}
