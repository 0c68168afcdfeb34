/*
 * Supplies the generated concrete subclass for a password-change request with one password
 * property, and its Gson adapter. write emits {"password": value} with an explicit null when
 * unset, and read builds the request from such an object, taking the password key, skipping
 * anything else and treating a null value like a missing key. The String delegate is fetched
 * lazily and cached for both methods.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ChangePasswordRequest extends $AutoValue_ChangePasswordRequest {

    public AutoValue_ChangePasswordRequest(
            String password) {
        super(
                password);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ChangePasswordRequest> {
        private final Gson gson;
        /**
         * Volatile so the delegate cached by one thread is seen by others; a race only repeats the
         * lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public void write(JsonWriter jsonWriter, ChangePasswordRequest object) throws IOException {
            // A null request is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("password");
            if (object.password() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.password());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("rawtypes")
        public ChangePasswordRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String password = null;

            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consumes a null value and moves to the next key, so password stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "password":
                        TypeAdapter<String> stringAdapter  = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        password = stringAdapter.read(jsonReader);
                        continue;
                }
                // Unknown keys land here; {"password":"p","confirm":"p"} yields password "p" and
                // the confirm value is discarded.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // If the object had no password key or only a null one, the request is built with a
            // null password.
            return new AutoValue_ChangePasswordRequest(password);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ChangePasswordRequest" + ")";
        }
    }

}
