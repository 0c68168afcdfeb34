/*
 * Turns a credentials update request of userId, password and the flag phoneUserIdSync into a JSON
 * object and back through Gson. Both strings share one lazily fetched String adapter and the flag
 * uses a Boolean adapter, each obtained from the constructor's Gson on first use. The writer
 * always emits all three names in that order; the reader accepts them in any order, ignores
 * unknown ones, and builds a new instance once the object ends.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UpdateCredentialsRequest extends $AutoValue_UpdateCredentialsRequest {

    /**
     * The flag is a primitive, so unlike the strings it can never be null when an instance is
     * built.
     */
    public AutoValue_UpdateCredentialsRequest(
        final String userId,
        final String password,
        final boolean phoneUserIdSync) {
        super(userId, password, phoneUserIdSync);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UpdateCredentialsRequest> {

        private final Gson gson;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Cached Boolean adapter; the primitive flag is boxed on the way out and unboxed after
         * reading.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void write(final JsonWriter jsonWriter,
            final UpdateCredentialsRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("userId");
            if (object.userId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.userId());
            }
            jsonWriter.name("password");
            if (object.password() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.password());
            }
            // The flag is written unconditionally with no null branch, because a primitive boolean
            // always has a value; false is written as false, not left out.
            jsonWriter.name("phoneUserIdSync");
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            boolean__adapter.write(jsonWriter, object.phoneUserIdSync());
            jsonWriter.endObject();
        }

        @Override
        public UpdateCredentialsRequest read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String userId = null;
            String password = null;
            // Default for the flag when the JSON omits it or gives null: {"userId":"u"} reads back
            // with phoneUserIdSync false.
            boolean phoneUserIdSync = false;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // Skipping nulls here also keeps a null from reaching the unboxing of the flag
                // below.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "userId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        userId = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "password": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        password = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "phoneUserIdSync": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
                        }
                        // The Boolean adapter also accepts a string token and parses it, so "true"
                        // becomes true while any other string such as "yes" becomes false; its
                        // result is unboxed into the primitive.
                        phoneUserIdSync = boolean__adapter.read(jsonReader);
                        continue;
                    }
                    default:
                        // Unknown names are skipped with their whole value, so added fields do not
                        // affect reading.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Missing strings reach the constructor as null and a missing flag as false.
            return new AutoValue_UpdateCredentialsRequest(userId, password, phoneUserIdSync);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "UpdateCredentialsRequest" + ")";
        }
    }
}
