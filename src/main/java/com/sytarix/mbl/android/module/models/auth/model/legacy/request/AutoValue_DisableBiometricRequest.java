/*
 * Supplies the generated concrete subclass of a request that carries a single device id, and the
 * Gson adapter that turns it into {"deviceId": value} and back. write emits the key even when the
 * id is null, writing JSON null; read takes only the deviceId key, discards others and treats a
 * null value like an absent key. One String delegate is fetched from Gson on first use and cached
 * for later calls.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DisableBiometricRequest extends $AutoValue_DisableBiometricRequest {

    public AutoValue_DisableBiometricRequest(
            String deviceId) {
        super(
                deviceId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DisableBiometricRequest> {
        private final Gson gson;
        /**
         * Cached in a volatile field so other threads see it once stored; concurrent first use can
         * at most fetch it twice.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public void write(JsonWriter jsonWriter, DisableBiometricRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("deviceId");
            if (object.deviceId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.deviceId());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("rawtypes")
        public DisableBiometricRequest read(JsonReader jsonReader) throws IOException {
            // A top-level null token is consumed and yields a null request rather than an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String deviceId = null;

            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are skipped, so {"deviceId":null} gives the same result as {}.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "deviceId":
                        TypeAdapter<String> stringAdapter  = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        deviceId = stringAdapter.read(jsonReader);
                        continue;
                }
                // Reached for unknown keys only, because the deviceId case ends with continue.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // deviceId is null here when the key was absent or null.
            return new AutoValue_DisableBiometricRequest(deviceId);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DisableBiometricRequest" + ")";
        }
    }

}
