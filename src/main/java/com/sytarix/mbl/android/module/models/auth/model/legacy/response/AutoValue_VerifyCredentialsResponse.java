/*
 * Converts a credentials-verification response, a list of reset types plus one reset string, to
 * and from JSON with Gson. The nested adapter writes "resetType" then "reset", and reads them back
 * in any order, skipping nulls and unknown keys. The list delegate is built from a parameterized
 * List<String> token, so every item passes through Gson's String handling. Both delegates are
 * cached lazily in volatile fields.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_VerifyCredentialsResponse extends $AutoValue_VerifyCredentialsResponse {

    /**
     * Forwards both values unchanged; read may pass null for either.
     */
    public AutoValue_VerifyCredentialsResponse(List<String> resetType, String reset) {
        super(resetType, reset);
    }

    /**
     * Each instance caches its two delegates after their first use.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VerifyCredentialsResponse> {
        private final Gson gson;
        /**
         * Volatile so a delegate stored by one thread is seen by others; a race between threads
         * only repeats the lookup.
         */
        private volatile TypeAdapter<List<String>> listStringAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Produces {"resetType":[...],"reset":...}, or JSON null for a null response. A null
         * property goes through nullValue(), and a writer that omits nulls drops it along with its
         * name.
         */
        @Override
        public void write(JsonWriter jsonWriter, VerifyCredentialsResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("resetType");
            if (object.resetType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                if (listStringAdapter == null) {
                    // getParameterized returns a TypeToken<?>, so this unchecked cast is needed to
                    // hold the adapter as TypeAdapter<List<String>>. Because the element type is
                    // String, Gson's String adapter turns [1,true] into ["1","true"] on read.
                    listStringAdapter = (TypeAdapter<List<String>>) gson
                            .getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listStringAdapter = listStringAdapter;
                }
                listStringAdapter.write(jsonWriter, object.resetType());
            }
            jsonWriter.name("reset");
            if (object.reset() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.reset());
            }
            jsonWriter.endObject();
        }

        @Override
        public VerifyCredentialsResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null gives a null response, and any non-object token makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<String> resetType = null;
            String reset = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping null values means {"reset":null} leaves reset null, exactly as if the
                // key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "resetType": {
                        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                        if (listStringAdapter == null) {
                            listStringAdapter = (TypeAdapter<List<String>>) gson
                                    .getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.listStringAdapter = listStringAdapter;
                        }
                        resetType = listStringAdapter.read(jsonReader);
                        break;
                    }
                    case "reset": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        reset = stringAdapter.read(jsonReader);
                        break;
                    }
                    // This is the last case, so the missing break cannot fall through. Unknown
                    // values are skipped whole.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Either argument may still be null here if its key was missing or null.
            return new AutoValue_VerifyCredentialsResponse(resetType, reset);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VerifyCredentialsResponse" + ")";
        }
    }
}
