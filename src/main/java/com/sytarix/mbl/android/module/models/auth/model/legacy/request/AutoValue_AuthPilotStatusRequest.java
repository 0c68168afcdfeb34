/*
 * Provides the generated concrete subclass for a pilot-status request holding an optional user id
 * and app version, plus its Gson adapter. write emits both keys as a JSON object, using null for a
 * missing value, and read rebuilds the request from keys in any order, ignoring null values and
 * unknown keys. The two properties share one lazily fetched String adapter.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AuthPilotStatusRequest extends $AutoValue_AuthPilotStatusRequest {

    public AutoValue_AuthPilotStatusRequest(
            @Nullable String userId,
            @Nullable String appVersion) {
        super(
                userId,
                appVersion);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AuthPilotStatusRequest> {
        private final Gson gson;
        /**
         * Fetched from Gson on first use by write or read and then reused for both properties;
         * volatile so other threads see the stored adapter.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public void write(JsonWriter jsonWriter, AuthPilotStatusRequest object)
                throws IOException {
            // A null request becomes JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Keys are written in a fixed order, userId then appVersion, but read does not depend
            // on it.
            jsonWriter.name("userId");
            if (object.userId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.userId());
            }
            jsonWriter.name("appVersion");
            if (object.appVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.appVersion());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("rawtypes")
        public AuthPilotStatusRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String userId = null;
            String appVersion = null;

            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped, leaving the local at null just as if the
                // key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "userId":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        userId = stringAdapter.read(jsonReader);
                        continue;
                    case "appVersion":
                        // Reuses the variable declared in the userId case, because the switch body
                        // is one scope; it is reassigned here since entering at this case skips
                        // that declaration's initializer.
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        appVersion = stringAdapter.read(jsonReader);
                        continue;
                }
                // Unknown keys fall through the switch to here; for example
                // {"userId":"u","other":[1,2]} skips the array whole and yields userId "u",
                // appVersion null.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_AuthPilotStatusRequest(userId, appVersion);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AuthPilotStatusRequest" + ")";
        }
    }

}
