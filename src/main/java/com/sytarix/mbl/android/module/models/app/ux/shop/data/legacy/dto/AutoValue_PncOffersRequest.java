/*
 * Serializes an offers request of four strings (deviceType, platform, appVersion, mblLocationKey)
 * to a JSON object and parses one back into the concrete value type. GsonTypeAdapter writes every
 * key in one fixed order, with explicit nulls for null members. On input it accepts keys in any
 * order, skips unknown ones and leaves missing or null members as null. It obtains a single String
 * adapter from its Gson instance on first use and keeps it in a volatile field that every member
 * and both directions share.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class; its constructor forwards the four strings unchanged and in parameter order
 * to the superclass.
 */
final class AutoValue_PncOffersRequest extends $AutoValue_PncOffersRequest {
    public AutoValue_PncOffersRequest(
            String deviceType,
            String platform,
            String appVersion,
            String mblLocationKey) {
        super(deviceType, platform, appVersion, mblLocationKey);
    }

    /**
     * Gson adapter for PncOffersRequest tied to the Gson instance passed in, whose String adapter
     * handles each member.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<PncOffersRequest> {
        private final Gson gson;
        /**
         * Lazily set by whichever member is written or read first. Without locking, concurrent
         * first calls may each fetch an adapter, with the last store kept, and volatile makes the
         * stored value visible to other threads.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, PncOffersRequest pncOffersRequest) throws IOException {
            // A null request is written as a JSON null, the same token read maps back to null.
            if (pncOffersRequest == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys go out in the order deviceType, platform, appVersion, mblLocationKey, each name
            // ahead of its value.
            jsonWriter.beginObject();
            jsonWriter.name("deviceType");
            // A null member is written as an explicit null under its name; JsonWriter's
            // serializeNulls setting decides whether the pair is kept.
            if (pncOffersRequest.deviceType() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the volatile field into a local keeps the check and the write on one
                // reference.
                TypeAdapter<String> deviceTypeAdapter = this.stringAdapter;
                if (deviceTypeAdapter == null) {
                    deviceTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = deviceTypeAdapter;
                }
                deviceTypeAdapter.write(jsonWriter, pncOffersRequest.deviceType());
            }
            jsonWriter.name("platform");
            if (pncOffersRequest.platform() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> platformAdapter = this.stringAdapter;
                if (platformAdapter == null) {
                    platformAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = platformAdapter;
                }
                platformAdapter.write(jsonWriter, pncOffersRequest.platform());
            }
            jsonWriter.name("appVersion");
            if (pncOffersRequest.appVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> appVersionAdapter = this.stringAdapter;
                if (appVersionAdapter == null) {
                    appVersionAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = appVersionAdapter;
                }
                appVersionAdapter.write(jsonWriter, pncOffersRequest.appVersion());
            }
            jsonWriter.name("mblLocationKey");
            if (pncOffersRequest.mblLocationKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> mblLocationKeyAdapter = this.stringAdapter;
                if (mblLocationKeyAdapter == null) {
                    mblLocationKeyAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = mblLocationKeyAdapter;
                }
                mblLocationKeyAdapter.write(jsonWriter, pncOffersRequest.mblLocationKey());
            }
            jsonWriter.endObject();
        }

        @Override // java.lang.Object
        public java.lang.String toString() {
            return "TypeAdapter(PncOffersRequest)";
        }

        @Override // com.google.gson.TypeAdapter
        public PncOffersRequest read(JsonReader jsonReader) throws IOException {
            String deviceType = null;
            // A top-level null consumes the token and returns null, so no request object is built.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Locals start at null and change only when a matching key with a non-null value is
            // read.
            jsonReader.beginObject();
            String platform = null;
            String mblLocationKey = null;
            String appVersion = null;
            // Keys are matched by name in any order; if one repeats, the last value wins.
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // An explicit null value is consumed and the member stays null, the same as if the
                // key were missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // Each branch gets the shared String adapter, fetching and storing it first if
                    // no earlier member has.
                    if ("deviceType".equals(nextName)) {
                        TypeAdapter<String> deviceTypeAdapter = this.stringAdapter;
                        if (deviceTypeAdapter == null) {
                            deviceTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = deviceTypeAdapter;
                        }
                        deviceType = deviceTypeAdapter.read(jsonReader);
                    } else if ("platform".equals(nextName)) {
                        TypeAdapter<String> platformAdapter = this.stringAdapter;
                        if (platformAdapter == null) {
                            platformAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = platformAdapter;
                        }
                        platform = platformAdapter.read(jsonReader);
                    } else if ("appVersion".equals(nextName)) {
                        TypeAdapter<String> appVersionAdapter = this.stringAdapter;
                        if (appVersionAdapter == null) {
                            appVersionAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = appVersionAdapter;
                        }
                        appVersion = appVersionAdapter.read(jsonReader);
                    } else if ("mblLocationKey".equals(nextName)) {
                        TypeAdapter<String> mblLocationKeyAdapter = this.stringAdapter;
                        if (mblLocationKeyAdapter == null) {
                            mblLocationKeyAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = mblLocationKeyAdapter;
                        }
                        mblLocationKey = mblLocationKeyAdapter.read(jsonReader);
                    } else {
                        // Any other key is consumed with its entire value so the reader stays
                        // aligned for the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject checks that the object closes here after all members have been consumed.
            jsonReader.endObject();
            // For example, {"platform":"p","deviceType":"d","mblLocationKey":null} gives
            // deviceType "d", platform "p", and appVersion and mblLocationKey null.
            return new AutoValue_PncOffersRequest(deviceType, platform, appVersion, mblLocationKey);
        }
    }
}
