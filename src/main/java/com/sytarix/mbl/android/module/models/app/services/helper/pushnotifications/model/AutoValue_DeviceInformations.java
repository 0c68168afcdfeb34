/*
 * Converts DeviceInformations values to and from a flat JSON object of eighteen string fields and
 * three boolean flags, using Gson's streaming reader and writer. write names all twenty-one keys
 * in a fixed order, while read accepts them in any order, ignores keys it does not know and
 * rebuilds the value through the outer class's constructor. Both directions share two adapters,
 * one for String and one for Boolean, which are fetched lazily and held in volatile fields of the
 * adapter instance. The outer class adds no state and passes its twenty-one arguments straight to
 * its superclass.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Package-private and final, it contributes only a constructor and the nested Gson adapter, with
 * no fields of its own.
 */
final class AutoValue_DeviceInformations extends $AutoValue_DeviceInformations {

    /**
     * Arguments are positional and must line up with both the superclass constructor and the call
     * at the end of read. Swapping two String parameters still compiles but silently moves data
     * between fields, for example deviceName landing where deviceVersion belongs.
     */
    public AutoValue_DeviceInformations(@Nullable String deviceType,
                @Nullable String boundedStartDate,
                @Nullable String contactIdentifier,
                @Nullable String deviceDesignator,
                @Nullable String deviceDescription,
                @Nullable String deviceNickName,
                @Nullable String deviceOSType,
                @Nullable String deviceVersion,
                @Nullable String deviceName,
                @Nullable String deviceDateTime,
                @Nullable String deviceOSVersion,
                @Nullable String deviceStatus,
                @Nullable String deviceElement,
                @Nullable String deviceProperty,
                @Nullable String deviceModel,
                @Nullable String boundedEndDate,
                @Nullable String deviceIdentification,
                @Nullable String deviceManufacturer,
                boolean pushEnabled,
                boolean deviceBounded,
                boolean primary) {
        // The three flags come last and are primitives, so unlike the strings they can never be
        // null here.
        super(deviceType, boundedStartDate, contactIdentifier, deviceDesignator, deviceDescription, deviceNickName, deviceOSType, deviceVersion, deviceName,
                deviceDateTime, deviceOSVersion, deviceStatus, deviceElement, deviceProperty, deviceModel, boundedEndDate, deviceIdentification,
                deviceManufacturer, pushEnabled, deviceBounded, primary);
    }

    /**
     * One instance can serve any number of values. Its only state is the Gson it was built with
     * and the two cached adapters, so nothing about a particular object survives between calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<DeviceInformations> {

        /**
         * The String and Boolean adapters come from this Gson, so any adapters registered on it
         * for those types are the ones used here.
         */
        private final Gson           gson;
        /**
         * Fetched on the first non-null string in either write or read, then reused for all
         * eighteen string fields.
         */
        private volatile TypeAdapter<String>  stringAdapter;
        /**
         * write fills this on its first non-null object, because the flags are written without a
         * null check. read fills it only when a flag key carries a non-null value.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, DeviceInformations object) throws IOException {
            // A null object is written as a bare JSON null instead of an object whose members are
            // all null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are named in a fixed order, the eighteen strings first and then the three
            // flags, whatever values are set. read does not depend on this order.
            jsonWriter.beginObject();
            jsonWriter.name("deviceType");
            // Writes null instead of calling the string adapter. If the JsonWriter has
            // serializeNulls turned off, the pending name and the null are both left out of the
            // output.
            if (object.deviceType() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, so the check and the write see the
                // same reference. If threads race, each may call getAdapter and one result
                // overwrites the other, which costs only a repeated lookup.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceType());
            }
            // Every remaining string field repeats the same null check, lazy lookup and write. A
            // new string property therefore needs its own block here as well as a matching case in
            // read.
            jsonWriter.name("boundedStartDate");
            if (object.boundedStartDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.boundedStartDate());
            }
            jsonWriter.name("contactIdentifier");
            if (object.contactIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.contactIdentifier());
            }
            jsonWriter.name("deviceDesignator");
            if (object.deviceDesignator() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceDesignator());
            }
            jsonWriter.name("deviceDescription");
            if (object.deviceDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceDescription());
            }
            jsonWriter.name("deviceNickName");
            if (object.deviceNickName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceNickName());
            }
            jsonWriter.name("deviceOSType");
            if (object.deviceOSType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceOSType());
            }
            jsonWriter.name("deviceVersion");
            if (object.deviceVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceVersion());
            }
            jsonWriter.name("deviceName");
            if (object.deviceName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceName());
            }
            // Like boundedStartDate and boundedEndDate, this date-like value stays an opaque
            // string in both directions. No parsing or format check happens in this adapter, so
            // text that was read is written back unchanged.
            jsonWriter.name("deviceDateTime");
            if (object.deviceDateTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceDateTime());
            }
            jsonWriter.name("deviceOSVersion");
            if (object.deviceOSVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceOSVersion());
            }
            jsonWriter.name("deviceStatus");
            if (object.deviceStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceStatus());
            }
            jsonWriter.name("deviceElement");
            if (object.deviceElement() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceElement());
            }
            jsonWriter.name("deviceProperty");
            if (object.deviceProperty() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceProperty());
            }
            jsonWriter.name("deviceModel");
            if (object.deviceModel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceModel());
            }
            jsonWriter.name("boundedEndDate");
            if (object.boundedEndDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.boundedEndDate());
            }
            jsonWriter.name("deviceIdentification");
            if (object.deviceIdentification() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceIdentification());
            }
            jsonWriter.name("deviceManufacturer");
            if (object.deviceManufacturer() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceManufacturer());
            }
            // The flags are written without a null check, matching the primitive boolean
            // constructor parameters. A false flag is written as false, not left out.
            jsonWriter.name("pushEnabled");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.pushEnabled());
            jsonWriter.name("deviceBounded");
            // Re-reads the field instead of trusting the local from above. After the first lookup
            // the field is already set, so this branch normally does nothing.
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.deviceBounded());
            // primary is the last key named before the object is closed.
            jsonWriter.name("primary");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.primary());
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public DeviceInformations read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields a null DeviceInformations, mirroring
            // the null branch of write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws if the next token is anything else, such as an array or a string,
            // so malformed input fails here before any field is read.
            jsonReader.beginObject();
            // Every string starts as null and these values are returned for absent keys. For
            // example, {} reads as an instance with all eighteen strings null and all three flags
            // false.
            String tmpDeviceType = null;
            String tmpBoundedStartDate = null;
            String tmpContactIdentifier = null;
            String tmpDeviceDesignator = null;
            String tmpDeviceDescription = null;
            String tmpDeviceNickName = null;
            String tmpDeviceOSType = null;
            String tmpDeviceVersion = null;
            String tmpDeviceName = null;
            String tmpDeviceDateTime = null;
            String tmpDeviceOSVersion = null;
            String tmpDeviceStatus = null;
            String tmpDeviceElement = null;
            String tmpDeviceProperty = null;
            String tmpDeviceModel = null;
            String tmpBoundedEndDate = null;
            String tmpDeviceIdentification = null;
            String tmpDeviceManufacturer = null;
            // Flags default to false, so input that omits pushEnabled, deviceBounded or primary
            // cannot be told apart from input that sets them to false.
            boolean tmpPushEnabled = false;
            boolean tmpDeviceBounded = false;
            boolean tmpPrimary = false;
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. For
            // example, {"primary":true,"primary":false} yields primary false.
            while (jsonReader.hasNext()) {
                // The name must be consumed first so the peek below inspects the value that
                // belongs to this key.
                String _name = jsonReader.nextName();
                // A JSON null under any key is consumed and skipped, leaving that field at its
                // default. This keeps nulls away from the Boolean reads, so {"pushEnabled":null}
                // yields false instead of failing when the result is unboxed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive, so a key such as DeviceType falls to the
                // default branch and is ignored.
                switch (_name) {
                    case "deviceType": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        // One cached adapter serves every string case, so the first string key
                        // that arrives with a value triggers the single lookup.
                        tmpDeviceType = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "boundedStartDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpBoundedStartDate = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "contactIdentifier": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpContactIdentifier = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceDesignator": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpDeviceDesignator = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceDescription": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpDeviceDescription = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceNickName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpDeviceNickName = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceOSType": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpDeviceOSType = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceVersion": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpDeviceVersion = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpDeviceName = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceDateTime": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpDeviceDateTime = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceOSVersion": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpDeviceOSVersion = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceStatus": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpDeviceStatus = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceElement": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpDeviceElement = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceProperty": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpDeviceProperty = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceModel": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpDeviceModel = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "boundedEndDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpBoundedEndDate = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceIdentification": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpDeviceIdentification = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceManufacturer": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tmpDeviceManufacturer = stringAdapter.read(jsonReader);
                        break;
                    }
                    // The Boolean result is unboxed into the primitive local. A JSON null never
                    // reaches this read, because the check before the switch has already consumed
                    // it.
                    case "pushEnabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        tmpPushEnabled = booleanAdapter.read(jsonReader);
                        break;
                    }
                    // Shares the cached Boolean adapter with pushEnabled and primary. Whichever
                    // flag key first arrives with a non-null value triggers the lookup.
                    case "deviceBounded": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        tmpDeviceBounded = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "primary": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        tmpPrimary = booleanAdapter.read(jsonReader);
                        break;
                    }
                    // Values under unknown keys are skipped whole, nested objects and arrays
                    // included, so extra fields in the input neither break parsing nor get kept.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace and leaves the reader after this object, which matters
            // when this value is nested inside a larger document read by another adapter.
            jsonReader.endObject();
            // The temporaries are passed in the constructor's positional order. Any added field
            // must take the same position here, in the constructor and in the superclass call,
            // because a misplaced String still compiles.
            return new AutoValue_DeviceInformations(tmpDeviceType, tmpBoundedStartDate, tmpContactIdentifier, tmpDeviceDesignator, tmpDeviceDescription,
                    tmpDeviceNickName, tmpDeviceOSType, tmpDeviceVersion, tmpDeviceName, tmpDeviceDateTime, tmpDeviceOSVersion, tmpDeviceStatus,
                    tmpDeviceElement, tmpDeviceProperty, tmpDeviceModel, tmpBoundedEndDate, tmpDeviceIdentification, tmpDeviceManufacturer, tmpPushEnabled,
                    tmpDeviceBounded, tmpPrimary);
        }

        @Override
        public String toString() {
            // Names the handled type, so the adapter is identifiable when printed, for example
            // while debugging.
            return new StringBuilder("TypeAdapter(").append("DeviceInformations").append(")").toString();
        }
    }

}
