/*
 * Final concrete DeviceData plus its Gson TypeAdapter. The adapter writes a DeviceData as a JSON
 * object with the keys deviceType, platform, appVersion and mblLocationKey. It reads such an
 * object back by collecting the four strings and passing them to the constructor, whose null
 * checks then decide whether the result is valid. The String adapter is fetched from the Gson
 * instance on first use and cached in a field that write and read share.
 */
package com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeviceData extends $AutoValue_DeviceData {

    /**
     * Only forwards to the superclass constructor, which performs all the null checks.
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
         * Cached by whichever of write or read runs first; it is volatile so other threads see the
         * stored adapter, and a race just fetches it from gson more than once, with the last
         * assignment kept.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, DeviceData object) throws IOException {
            // A null DeviceData becomes JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("deviceType");
            // A null getter result is written as JSON null; an instance of this class never has
            // one, but the adapter accepts any DeviceData.
            if (object.getDeviceType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getDeviceType());
            }
            jsonWriter.name("platform");
            if (object.getPlatform() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getPlatform());
            }
            jsonWriter.name("appVersion");
            if (object.getAppVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getAppVersion());
            }
            // The location key goes out under mblLocationKey, the same name that read expects.
            jsonWriter.name("mblLocationKey");
            if (object.getLocationKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getLocationKey());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public DeviceData read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and returns null without constructing
            // anything.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String deviceType = null;
            String platform = null;
            String appVersion = null;
            String locationKey = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value for any key is consumed and ignored, so that field keeps its null
                // start value and the constructor then throws NullPointerException, as it does
                // when the key is absent; a deviceType of null fails just like a missing
                // deviceType.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys may arrive in any order, and if a key repeats, the last value read wins.
                switch (_name) {
                    case "deviceType": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        deviceType = adapter.read(jsonReader);
                        break;
                    }
                    case "platform": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        platform = adapter.read(jsonReader);
                        break;
                    }
                    case "appVersion": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        appVersion = adapter.read(jsonReader);
                        break;
                    }
                    case "mblLocationKey": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        locationKey = adapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped together with their nested values of any depth, so
                    // extra fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // endObject must follow the loop to consume the closing brace before control returns
            // to the reader's caller.
            jsonReader.endObject();
            return new AutoValue_DeviceData(
                    deviceType,
                    platform,
                    appVersion,
                    locationKey);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DeviceData" + ")";
        }
    }
}
