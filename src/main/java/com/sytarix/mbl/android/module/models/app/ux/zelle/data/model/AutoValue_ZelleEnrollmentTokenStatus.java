package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("nullness")
final class AutoValue_ZelleEnrollmentTokenStatus extends $AutoValue_ZelleEnrollmentTokenStatus {

    public AutoValue_ZelleEnrollmentTokenStatus(
            String tokenType,
            String statusCode,
            String message) {
        super(tokenType, statusCode, message);
    }

    /**
     * Converts ZelleEnrollmentTokenStatus to and from a JSON object with three string keys:
     * "tokenType", "statusCode" and "message".
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ZelleEnrollmentTokenStatus> {

        private final Gson gson;
        /**
         * This one adapter is shared by all three String properties and is looked up once, then
         * reused. Under concurrent first use more than one lookup may happen, and any of the
         * results is usable.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ZelleEnrollmentTokenStatus object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // All three keys are always written in this fixed order, even when a value is null,
            // subject to the writer's serializeNulls setting.
            jsonWriter.name("tokenType");
            if (object.tokenType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.tokenType());
            }
            jsonWriter.name("statusCode");
            if (object.statusCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter_;
                string_adapter_ = this.string_adapter;
                if (string_adapter_ == null) {
                    string_adapter_ = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter_.write(jsonWriter, object.statusCode());
            }
            jsonWriter.name("message");
            if (object.message() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter__;
                string_adapter__ = this.string_adapter;
                if (string_adapter__ == null) {
                    string_adapter__ = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter__.write(jsonWriter, object.message());
            }
            jsonWriter.endObject();
        }

        @Override
        public ZelleEnrollmentTokenStatus read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives null instead of an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String tokenType = null;
            String statusCode = null;
            String message = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key with a null value is skipped, leaving that property null as if the key
                // were absent. A repeated key overwrites the earlier value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "tokenType": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        tokenType = string_adapter.read(jsonReader);
                        break;
                    }
                    case "statusCode": {
                        TypeAdapter<String> string_adapter_;
                        string_adapter_ = this.string_adapter;
                        if (string_adapter_ == null) {
                            string_adapter_ = this.string_adapter = gson.getAdapter(String.class);
                        }
                        // Gson's String adapter also accepts a JSON number or boolean and returns
                        // its text, so a statusCode of 200 is read as "200".
                        statusCode = string_adapter_.read(jsonReader);
                        break;
                    }
                    case "message": {
                        TypeAdapter<String> string_adapter__;
                        string_adapter__ = this.string_adapter;
                        if (string_adapter__ == null) {
                            string_adapter__ = this.string_adapter = gson.getAdapter(String.class);
                        }
                        message = string_adapter__.read(jsonReader);
                        break;
                    }
                    // Any other key is skipped whole, including a nested object or array.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ZelleEnrollmentTokenStatus(
                    tokenType,
                    statusCode,
                    message);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleEnrollmentTokenStatus" + ")";
        }
    }
}
