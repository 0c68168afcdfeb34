package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Generated value type for FtuEmailVerificationRequest with its Gson type adapter (written by hand in the form of the
 * other AutoValue_ classes of this package); JSON keys are the property names.
 */
final class AutoValue_FtuEmailVerificationRequest extends $AutoValue_FtuEmailVerificationRequest {

    AutoValue_FtuEmailVerificationRequest(String email, long code) {
        super(email, code);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FtuEmailVerificationRequest> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;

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

        @SuppressWarnings("unchecked")
        private TypeAdapter<Long> longAdapter() {
            TypeAdapter<Long> adapter = this.longAdapter;
            if (adapter == null) {
                this.longAdapter = adapter = gson.getAdapter(Long.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, FtuEmailVerificationRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("email");
            if (object.email() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.email());
            }
            jsonWriter.name("code");
            longAdapter().write(jsonWriter, object.code());
            jsonWriter.endObject();
        }

        @Override
        public FtuEmailVerificationRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String email = null;
            long code = 0L;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "email": {
                        email = stringAdapter().read(jsonReader);
                        continue;
                    }
                    case "code": {
                        code = longAdapter().read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FtuEmailVerificationRequest(email, code);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FtuEmailVerificationRequest" + ")";
        }
    }
}
