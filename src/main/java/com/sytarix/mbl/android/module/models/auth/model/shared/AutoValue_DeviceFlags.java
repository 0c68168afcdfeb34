/*
 * Concrete DeviceFlags class plus the Gson TypeAdapter that turns DeviceFlags into a JSON object
 * and back. write emits the four flags under fixed keys in a fixed order. read walks the object
 * key by key, filling local booleans that start false, then calls the constructor. Both directions
 * fetch Gson's Boolean adapter on first use and cache it in one volatile field shared by all four
 * flags.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
final class AutoValue_DeviceFlags extends $AutoValue_DeviceFlags {

  public AutoValue_DeviceFlags(
      final boolean showRememberMyUsername,
      final boolean rememberMyUsernameSelected,
      final boolean showThisIsMyDevice,
      final boolean thisIsMyDeviceSelected) {
    super(
        showRememberMyUsername,
        rememberMyUsernameSelected,
        showThisIsMyDevice,
        thisIsMyDeviceSelected);
  }

  /**
   * Obtained through DeviceFlags.typeAdapter. It keeps the Gson instance only to fetch the Boolean
   * adapter when it is first needed.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<DeviceFlags> {

    private final Gson gson;
    /**
     * Starts null and is set on the first read or write; volatile makes a value stored by one
     * thread visible to others. If two threads race on first use, each may call getAdapter, and
     * the later store stays.
     */
    private volatile TypeAdapter<java.lang.Boolean> boolean__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "DeviceFlags" + ")";
    }

    /**
     * A null object writes JSON null instead of an object. Otherwise all four keys are always
     * written, e.g. create(true,false,false,true) gives
     * {"showRememberMyUsername":true,"rememberMyUsernameSelected":false,"showThisIsMyDevice":false,"thisIsMyDeviceSelected":true}.
     */
    @Override
    public void write(JsonWriter jsonWriter, DeviceFlags object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("showRememberMyUsername");
      // The field is copied into a local so the null check and the write use the same reference,
      // even if another thread sets the field in between.
      TypeAdapter<java.lang.Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(java.lang.Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.showRememberMyUsername());
      jsonWriter.name("rememberMyUsernameSelected");
      TypeAdapter<java.lang.Boolean> boolean__adapter2 = this.boolean__adapter;
      if (boolean__adapter2 == null) {
        boolean__adapter2 = gson.getAdapter(java.lang.Boolean.class);
        this.boolean__adapter = boolean__adapter2;
      }
      boolean__adapter2.write(jsonWriter, object.rememberMyUsernameSelected());
      jsonWriter.name("showThisIsMyDevice");
      TypeAdapter<java.lang.Boolean> boolean__adapter3 = this.boolean__adapter;
      if (boolean__adapter3 == null) {
        boolean__adapter3 = gson.getAdapter(java.lang.Boolean.class);
        this.boolean__adapter = boolean__adapter3;
      }
      boolean__adapter3.write(jsonWriter, object.showThisIsMyDevice());
      jsonWriter.name("thisIsMyDeviceSelected");
      TypeAdapter<java.lang.Boolean> boolean__adapter4 = this.boolean__adapter;
      if (boolean__adapter4 == null) {
        boolean__adapter4 = gson.getAdapter(java.lang.Boolean.class);
        this.boolean__adapter = boolean__adapter4;
      }
      boolean__adapter4.write(jsonWriter, object.thisIsMyDeviceSelected());
      jsonWriter.endObject();
    }

    @Override
    public DeviceFlags read(JsonReader jsonReader) throws IOException {
      // JSON null at the top level yields a null DeviceFlags rather than an instance with every
      // flag false.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the values used for keys that are missing or null, e.g.
      // {"showThisIsMyDevice":true} reads as (false,false,true,false).
      boolean showRememberMyUsername = false;
      boolean rememberMyUsernameSelected = false;
      boolean showThisIsMyDevice = false;
      boolean thisIsMyDeviceSelected = false;
      // Keys may arrive in any order. If a key repeats, the last value wins, since each case
      // simply overwrites its local.
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is consumed and ignored, so the flag keeps its false default; the nextNull
        // call moves the reader past that value before the next nextName.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
              case "showRememberMyUsername": {
                TypeAdapter<java.lang.Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                  boolean__adapter = gson.getAdapter(java.lang.Boolean.class);
                  this.boolean__adapter = boolean__adapter;
                }
                showRememberMyUsername = boolean__adapter.read(jsonReader);
                continue;
              }
              case "rememberMyUsernameSelected": {
                TypeAdapter<java.lang.Boolean> boolean__adapter2 = this.boolean__adapter;
                if (boolean__adapter2 == null) {
                  boolean__adapter2 = gson.getAdapter(java.lang.Boolean.class);
                  this.boolean__adapter = boolean__adapter2;
                }
                rememberMyUsernameSelected = boolean__adapter2.read(jsonReader);
                continue;
              }
              case "showThisIsMyDevice": {
                TypeAdapter<java.lang.Boolean> boolean__adapter3 = this.boolean__adapter;
                if (boolean__adapter3 == null) {
                  boolean__adapter3 = gson.getAdapter(java.lang.Boolean.class);
                  this.boolean__adapter = boolean__adapter3;
                }
                showThisIsMyDevice = boolean__adapter3.read(jsonReader);
                continue;
              }
              case "thisIsMyDeviceSelected": {
                TypeAdapter<java.lang.Boolean> boolean__adapter4 = this.boolean__adapter;
                if (boolean__adapter4 == null) {
                  boolean__adapter4 = gson.getAdapter(java.lang.Boolean.class);
                  this.boolean__adapter = boolean__adapter4;
                }
                thisIsMyDeviceSelected = boolean__adapter4.read(jsonReader);
                continue;
              }
          // Values of unknown keys are skipped whole, whatever their shape, so extra fields in the
          // JSON don't stop parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Every flag is a primitive, so this constructor call cannot fail on missing data, unlike
      // the TokenData reader.
      return new AutoValue_DeviceFlags(
          showRememberMyUsername,
          rememberMyUsernameSelected,
          showThisIsMyDevice,
          thisIsMyDeviceSelected);
    }
  }

}
