/*
 * Provides the concrete RegisterFcm type and a Gson TypeAdapter that turns a JSON object with the
 * string keys deviceType and deviceId into an instance and back. Reading gathers both values in
 * any order, skipping unknown keys and null values, then hands them to the constructor, which
 * throws NullPointerException if either is still null. Writing emits deviceType, then deviceId.
 * The String adapter is taken from the supplied Gson lazily and kept for later calls.
 */
package com.sytarix.mbl.android.module.models.app.evdedex.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RegisterFcm extends $AutoValue_RegisterFcm {

  public AutoValue_RegisterFcm(
      String deviceType,
      String deviceId) {
    super(deviceType, deviceId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RegisterFcm> {
    private final Gson gson;

    // 각각의 변수에 대한 String 타입 변환을 위한 TypeAdapter
    private volatile TypeAdapter<String> string_adapter;

    /**
     * The Gson instance is kept only to look up the String adapter on first use, so construction
     * does no lookup work.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "RegisterFcm" + ")";
    }

    @Override
    public RegisterFcm read(JsonReader in) throws IOException {
      // The JSON null token is consumed so the reader stays correctly positioned, and null is
      // returned in place of an object.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // Inputstream으로 읽어오는 JSON 데이터를 객체화 하는 부분
      in.beginObject();
      // 각각의 변수 초기화
      String deviceType = null;
      String deviceId = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Peeking before the switch drops null values for every key at once, and the matching
        // local keeps its initial null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // switch문을 이용하여 각각의 변수별 작업을 수행
        switch (_name) {
          // If the same key appears twice, the later value replaces the earlier one.
          case "deviceType": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.<String>getAdapter(String.class);
            }
            deviceType = string_adapter.read(in);
            break;
          }
          case "deviceId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.<String>getAdapter(String.class);
            }
            deviceId = string_adapter.read(in);
            break;
          }
          // No break is needed because this is the last case. skipValue discards the full value of
          // an unrecognized key, including nested objects or arrays.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // For example, {"deviceType":"a","extra":[1,2]} reaches this point with deviceId still null,
      // so the constructor throws NullPointerException.
      return new AutoValue_RegisterFcm(
          deviceType,
          deviceId);
    }

    @Override
    public void write(JsonWriter out, RegisterFcm object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("deviceType");
      if (object.deviceType() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.<String>getAdapter(String.class);
        }
        string_adapter.write(out, object.deviceType());
      }
      out.name("deviceId");
      if (object.deviceId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.<String>getAdapter(String.class);
        }
        string_adapter.write(out, object.deviceId());
      }
      out.endObject();
    }
  }
}
