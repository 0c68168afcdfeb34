package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Generated value type for FtuCreateLoginRequest with its Gson type adapter (written by hand in the form of the
 * other AutoValue_ classes of this package); JSON keys are the property names.
 */
final class AutoValue_FtuCreateLoginRequest extends $AutoValue_FtuCreateLoginRequest {

    AutoValue_FtuCreateLoginRequest(String userId, String password) {
        super(userId, password);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FtuCreateLoginRequest> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        private TypeAdapter<String> stringAdapter() {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
                this.stringAdapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, FtuCreateLoginRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("userId");
            if (object.userId() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.userId());
            }
            jsonWriter.name("password");
            if (object.password() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.password());
            }
            jsonWriter.endObject();
        }

        @Override
        public FtuCreateLoginRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String userId = null;
            String password = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "userId": {
                        userId = stringAdapter().read(jsonReader);
                        continue;
                    }
                    case "password": {
                        password = stringAdapter().read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FtuCreateLoginRequest(userId, password);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FtuCreateLoginRequest" + ")";
        }
    }
}
