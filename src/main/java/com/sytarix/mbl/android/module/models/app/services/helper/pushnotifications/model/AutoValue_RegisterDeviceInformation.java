/*
 * Holds one device-registration record and converts it to and from a JSON object through Gson. The
 * constructor hands all twenty values, 17 strings and 3 booleans, to the superclass. The nested
 * GsonTypeAdapter writes every key in a fixed order and reads keys in any order into local
 * variables. It then builds a new instance from those variables, so reading and the constructor
 * must agree on parameter order. The adapter lazily caches one String adapter and one Boolean
 * adapter that every field shares.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Instances are RegisterDeviceInformation values, since read() returns one of these as that type.
 */
final class AutoValue_RegisterDeviceInformation extends $AutoValue_RegisterDeviceInformation {

    /**
     * Parameters are positional and most are Strings, so their order must match both the
     * superclass constructor and the call at the end of read(). Swapping two String parameters
     * still compiles but silently moves values between fields.
     */
    public AutoValue_RegisterDeviceInformation(
        @Nullable String deviceType,
      @Nullable String boundedStartDate,
        String contactIdentifier,
        boolean pushEnabled,
        boolean primary,
        boolean deviceBounded,
          @Nullable String deviceDesignator,
          @Nullable String deviceDescription,
          @Nullable String deviceNickName,
          @Nullable String deviceOSType,
          @Nullable String deviceVersion,
          @Nullable String deviceName,
          @Nullable String deviceOSVersion,
          @Nullable String deviceStatus,
          @Nullable String deviceElement,
          @Nullable String deviceProperty,
          @Nullable String deviceModel,
          @Nullable String boundedEndDate,
        String deviceIdentification,
          @Nullable String deviceManufacturer) {
    super(deviceType, boundedStartDate, contactIdentifier, pushEnabled, primary, deviceBounded, deviceDesignator, deviceDescription, deviceNickName, deviceOSType, deviceVersion, deviceName, deviceOSVersion, deviceStatus, deviceElement, deviceProperty, deviceModel, boundedEndDate, deviceIdentification, deviceManufacturer);
  }

  /**
   * Serializes and deserializes RegisterDeviceInformation as a flat JSON object whose keys are the
   * accessor names. It is bound to the Gson instance passed in.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RegisterDeviceInformation> {

    /**
     * Used only to look up the String and Boolean adapters on first need.
     */
    private final Gson gson;
    /**
     * These start as null and are filled the first time a value of that type is written or read.
     * Volatile makes a stored adapter visible to other threads. If two threads race, each does its
     * own lookup and stores a usable adapter.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RegisterDeviceInformation object) throws IOException {
      // A null record becomes a JSON null, not an empty object. read() turns that null back into a
      // null result.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is always written, with null Strings as explicit JSON nulls. The output
      // therefore always has all twenty keys, in this order.
      jsonWriter.beginObject();
      jsonWriter.name("deviceType");
      if (object.deviceType() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, fetched from gson only if still null, then
        // stored back. Each later field reuses the cached adapter.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deviceType());
      }
      jsonWriter.name("boundedStartDate");
      if (object.boundedStartDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.boundedStartDate());
      }
      jsonWriter.name("contactIdentifier");
      if (object.contactIdentifier() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          this.stringAdapter = stringAdapter3 = this.gson.getAdapter(String.class);
        }
        stringAdapter3.write(jsonWriter, object.contactIdentifier());
      }
      jsonWriter.name("pushEnabled");
      // The boolean fields are primitives, so no null check is needed. The value is autoboxed to
      // Boolean for the adapter. Absent or null input on reading becomes false, which is written
      // here as false.
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.pushEnabled());
      jsonWriter.name("primary");
      TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
      if (booleanAdapter2 == null) {
        this.booleanAdapter = booleanAdapter2 = this.gson.getAdapter(Boolean.class);
      }
      booleanAdapter2.write(jsonWriter, object.primary());
      jsonWriter.name("deviceBounded");
      TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
      if (booleanAdapter3 == null) {
        this.booleanAdapter = booleanAdapter3 = this.gson.getAdapter(Boolean.class);
      }
      booleanAdapter3.write(jsonWriter, object.deviceBounded());
      jsonWriter.name("deviceDesignator");
      if (object.deviceDesignator() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
        if (stringAdapter4 == null) {
          this.stringAdapter = stringAdapter4 = this.gson.getAdapter(String.class);
        }
        stringAdapter4.write(jsonWriter, object.deviceDesignator());
      }
      jsonWriter.name("deviceDescription");
      if (object.deviceDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
        if (stringAdapter5 == null) {
          this.stringAdapter = stringAdapter5 = this.gson.getAdapter(String.class);
        }
        stringAdapter5.write(jsonWriter, object.deviceDescription());
      }
      jsonWriter.name("deviceNickName");
      if (object.deviceNickName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
        if (stringAdapter6 == null) {
          this.stringAdapter = stringAdapter6 = this.gson.getAdapter(String.class);
        }
        stringAdapter6.write(jsonWriter, object.deviceNickName());
      }
      jsonWriter.name("deviceOSType");
      if (object.deviceOSType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter7 = this.stringAdapter;
        if (stringAdapter7 == null) {
          this.stringAdapter = stringAdapter7 = this.gson.getAdapter(String.class);
        }
        stringAdapter7.write(jsonWriter, object.deviceOSType());
      }
      jsonWriter.name("deviceVersion");
      if (object.deviceVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter8 = this.stringAdapter;
        if (stringAdapter8 == null) {
          this.stringAdapter = stringAdapter8 = this.gson.getAdapter(String.class);
        }
        stringAdapter8.write(jsonWriter, object.deviceVersion());
      }
      jsonWriter.name("deviceName");
      if (object.deviceName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter9 = this.stringAdapter;
        if (stringAdapter9 == null) {
          this.stringAdapter = stringAdapter9 = this.gson.getAdapter(String.class);
        }
        stringAdapter9.write(jsonWriter, object.deviceName());
      }
      jsonWriter.name("deviceOSVersion");
      if (object.deviceOSVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter10 = this.stringAdapter;
        if (stringAdapter10 == null) {
          this.stringAdapter = stringAdapter10 = this.gson.getAdapter(String.class);
        }
        stringAdapter10.write(jsonWriter, object.deviceOSVersion());
      }
      jsonWriter.name("deviceStatus");
      if (object.deviceStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter11 = this.stringAdapter;
        if (stringAdapter11 == null) {
          this.stringAdapter = stringAdapter11 = this.gson.getAdapter(String.class);
        }
        stringAdapter11.write(jsonWriter, object.deviceStatus());
      }
      jsonWriter.name("deviceElement");
      if (object.deviceElement() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter12 = this.stringAdapter;
        if (stringAdapter12 == null) {
          this.stringAdapter = stringAdapter12 = this.gson.getAdapter(String.class);
        }
        stringAdapter12.write(jsonWriter, object.deviceElement());
      }
      jsonWriter.name("deviceProperty");
      if (object.deviceProperty() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter13 = this.stringAdapter;
        if (stringAdapter13 == null) {
          this.stringAdapter = stringAdapter13 = this.gson.getAdapter(String.class);
        }
        stringAdapter13.write(jsonWriter, object.deviceProperty());
      }
      jsonWriter.name("deviceModel");
      if (object.deviceModel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter14 = this.stringAdapter;
        if (stringAdapter14 == null) {
          this.stringAdapter = stringAdapter14 = this.gson.getAdapter(String.class);
        }
        stringAdapter14.write(jsonWriter, object.deviceModel());
      }
      jsonWriter.name("boundedEndDate");
      if (object.boundedEndDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter15 = this.stringAdapter;
        if (stringAdapter15 == null) {
          this.stringAdapter = stringAdapter15 = this.gson.getAdapter(String.class);
        }
        stringAdapter15.write(jsonWriter, object.boundedEndDate());
      }
      jsonWriter.name("deviceIdentification");
      if (object.deviceIdentification() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter16 = this.stringAdapter;
        if (stringAdapter16 == null) {
          this.stringAdapter = stringAdapter16 = this.gson.getAdapter(String.class);
        }
        stringAdapter16.write(jsonWriter, object.deviceIdentification());
      }
      jsonWriter.name("deviceManufacturer");
      if (object.deviceManufacturer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter17 = this.stringAdapter;
        if (stringAdapter17 == null) {
          this.stringAdapter = stringAdapter17 = this.gson.getAdapter(String.class);
        }
        stringAdapter17.write(jsonWriter, object.deviceManufacturer());
      }
      // Closes the object opened above. Every name() call must have exactly one value written
      // after it, or the writer rejects the output.
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Names the handled type in debug output, for example when Gson lists adapters in an error.
      return "TypeAdapter(" + "RegisterDeviceInformation" + ")";
    }

    @Override
    public RegisterDeviceInformation read(JsonReader jsonReader) throws IOException {
      // A JSON null consumes the token and yields null rather than an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults for keys that are absent or null in the input: null for Strings and
      // false for the three booleans.
      String deviceType = null;
        String boundedStartDate = null;
        String contactIdentifier = null;
      boolean pushEnabled = false;
      boolean primary = false;
      boolean deviceBounded = false;
        String deviceDesignator = null;
        String deviceDescription = null;
        String deviceNickName = null;
        String deviceOSType = null;
        String deviceVersion = null;
        String deviceName = null;
        String deviceOSVersion = null;
        String deviceStatus = null;
        String deviceElement = null;
        String deviceProperty = null;
        String deviceModel = null;
        String boundedEndDate = null;
        String deviceIdentification = null;
        String deviceManufacturer = null;
      // Keys may come in any order. If a key repeats, the later value overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and the field keeps its default. For the boolean keys this
        // matters: without the skip, "pushEnabled": null would unbox a null Boolean and throw.
        // With it, the field stays false.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A switch on the String key. Names are matched exactly and are case-sensitive, so
        // "DeviceType" falls to default and is ignored.
        switch (_name) {
          case "deviceType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            deviceType = stringAdapter.read(jsonReader);
            break;
          }
            case "boundedStartDate": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                boundedStartDate = stringAdapter.read(jsonReader);
                break;
            }
            case "contactIdentifier": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                contactIdentifier = stringAdapter.read(jsonReader);
                break;
            }
            case "pushEnabled": {
                // Despite the local's name, this is the Boolean adapter. The Boolean it returns is
                // auto-unboxed into the primitive. Nulls never reach here because of the check
                // above.
                TypeAdapter<Boolean> stringAdapter = this.booleanAdapter;
                if (stringAdapter == null) {
                    this.booleanAdapter = stringAdapter = this.gson.getAdapter(Boolean.class);
                }
                pushEnabled = stringAdapter.read(jsonReader);
                break;
            }
            case "primary": {
                TypeAdapter<Boolean> stringAdapter = this.booleanAdapter;
                if (stringAdapter == null) {
                    this.booleanAdapter = stringAdapter = this.gson.getAdapter(Boolean.class);
                }
                primary = stringAdapter.read(jsonReader);
                break;
            }
            case "deviceBounded": {
                TypeAdapter<Boolean> stringAdapter = this.booleanAdapter;
                if (stringAdapter == null) {
                    this.booleanAdapter = stringAdapter = this.gson.getAdapter(Boolean.class);
                }
                deviceBounded = stringAdapter.read(jsonReader);
                break;
            }
            case "deviceDesignator": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                deviceDesignator = stringAdapter.read(jsonReader);
                break;
            }
            case "deviceDescription": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                deviceDescription = stringAdapter.read(jsonReader);
                break;
            }
            case "deviceNickName": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                deviceNickName = stringAdapter.read(jsonReader);
                break;
            }
            case "deviceOSType": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                deviceOSType = stringAdapter.read(jsonReader);
                break;
            }
            case "deviceVersion": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                deviceVersion = stringAdapter.read(jsonReader);
                break;
            }
            case "deviceName": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                deviceName = stringAdapter.read(jsonReader);
                break;
            }
            case "deviceOSVersion": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                deviceOSVersion = stringAdapter.read(jsonReader);
                break;
            }
            case "deviceStatus": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                deviceStatus = stringAdapter.read(jsonReader);
                break;
            }
            case "deviceElement": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                deviceElement = stringAdapter.read(jsonReader);
                break;
            }
            case "deviceProperty": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                deviceProperty = stringAdapter.read(jsonReader);
                break;
            }
            case "deviceModel": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                deviceModel = stringAdapter.read(jsonReader);
                break;
            }
            case "boundedEndDate": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                boundedEndDate = stringAdapter.read(jsonReader);
                break;
            }
            case "deviceIdentification": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                deviceIdentification = stringAdapter.read(jsonReader);
                break;
            }
            case "deviceManufacturer": {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                deviceManufacturer = stringAdapter.read(jsonReader);
                break;
            }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra server
          // fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. It throws if the object has not been fully read.
      jsonReader.endObject();
      // Builds the record from whatever was collected. For example,
      // {"pushEnabled":true,"deviceName":null,"x":[1]} gives pushEnabled true, deviceName null,
      // primary and deviceBounded false, and every other String null.
      return new AutoValue_RegisterDeviceInformation(
          deviceType,
          boundedStartDate,
          contactIdentifier,
          pushEnabled,
          primary,
          deviceBounded,
          deviceDesignator,
          deviceDescription,
          deviceNickName,
          deviceOSType,
          deviceVersion,
          deviceName,
          deviceOSVersion,
          deviceStatus,
          deviceElement,
          deviceProperty,
          deviceModel,
          boundedEndDate,
          deviceIdentification,
          deviceManufacturer);
    }
  }

}
